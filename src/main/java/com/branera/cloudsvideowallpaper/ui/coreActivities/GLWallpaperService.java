/*
 * Gives each wallpaper instance a VideoEngine whose GLSurfaceView draws into the wallpaper's own
 * surface. Its renderer, on the GL thread, creates an external texture, a SurfaceTexture and a
 * MediaPlayer that decodes into it, then redraws the full-screen quad whenever a frame arrives.
 * Visibility changes resume or pause both the GL thread and the player, and destroying the engine
 * stops the GL thread and releases the player. startVideo, setVisible and release lock the
 * renderer, because the GL thread and the engine's callbacks both touch the player.
 */
package com.branera.cloudsvideowallpaper.ui.coreActivities;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.branera.cloudsvideowallpaper.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import codec.ShaderLoader;

/**
 * The live wallpaper: plays LWApplication.selectedWallpaper's video in a loop on a GL surface, as an
 * external texture drawn over the whole screen, and pauses it while the wallpaper is hidden.
 */
public class GLWallpaperService extends WallpaperService {
    /** A full-screen strip of two triangles: x, y, then the texture's s, t for each corner. */
    public static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    @Override
    public Engine onCreateEngine() {
        // A preview and the set wallpaper are separate engines, so each decodes the video with its
        // own player.
        return new VideoEngine();
    }

    public final class VideoEngine extends Engine {
        public final VideoRenderer renderer = new VideoRenderer();
        public VideoSurfaceView surfaceView;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            surfaceView = new VideoSurfaceView();
            surfaceView.setEGLContextClientVersion(2);
            // If the context survives a pause, the texture and program stay valid; if it is lost
            // anyway, onSurfaceCreated runs again, rebuilds both and restarts the video.
            surfaceView.setPreserveEGLContextOnPause(true);
            surfaceView.setRenderer(renderer);
            // Frames are drawn only when onFrameAvailable calls requestRender, so a paused player
            // costs no redraws.
            surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                surfaceView.onResume();
            } else {
                surfaceView.onPause();
            }
            renderer.setVisible(visible);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            surfaceView.onDestroy();
            renderer.release();
        }

        /** A GLSurfaceView that draws on this engine's surface. */
        public final class VideoSurfaceView extends GLSurfaceView {
            public VideoSurfaceView() {
                super(GLWallpaperService.this);
            }

            /**
             * GLSurfaceView adds its callback to, and draws into, whatever getHolder returns, so
             * this points it at the wallpaper engine's surface instead of a window of its own.
             */
            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

            public void onDestroy() {
                onDetachedFromWindow();
            }
        }

        /** Decodes the video into a SurfaceTexture and draws each new frame with the raw shaders. */
        public final class VideoRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
            /**
             * Each float takes four bytes, and glVertexAttribPointer reads a direct buffer in
             * native order. put leaves the position at the end, so onDrawFrame sets it before each
             * use.
             */
            public final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
            public final float[] textureMatrix = new float[16];
            public SurfaceTexture surfaceTexture;
            /**
             * startVideo creates and replaces it on the GL thread, and the engine's callbacks
             * start, pause or release it, so every use holds the renderer's lock.
             */
            public MediaPlayer player;
            public int program;
            public boolean visible;

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                int[] texture = new int[1];
                GLES20.glGenTextures(1, texture, 0);
                // Video frames need the external texture target, and external textures take no
                // mipmaps, so both filters are plain linear.
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

                program = GLES20.glCreateProgram();
                GLES20.glAttachShader(program, ShaderLoader.compileShaderResource(GLWallpaperService.this, GLES20.GL_VERTEX_SHADER, R.raw.video_vertex));
                GLES20.glAttachShader(program, ShaderLoader.compileShaderResource(GLWallpaperService.this, GLES20.GL_FRAGMENT_SHADER, R.raw.video_fragment));
                GLES20.glLinkProgram(program);

                surfaceTexture = new SurfaceTexture(texture[0]);
                surfaceTexture.setOnFrameAvailableListener(this);
                startVideo();
            }

            public synchronized void startVideo() {
                // Dropping the old player first stops two players from decoding into the same
                // SurfaceTexture when the surface is created again.
                release();
                if (LWApplication.selectedWallpaper == null) {
                    return;
                }
                player = new MediaPlayer();
                Surface surface = new Surface(surfaceTexture);
                player.setSurface(surface);
                surface.release();
                player.setLooping(true);
                player.setVolume(0f, 0f);
                try {
                    player.setDataSource(GLWallpaperService.this, LWApplication.selectedWallpaper.uri);
                    // prepare is synchronous, so the GL thread waits here until the player is
                    // ready.
                    player.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // visible may already be true, because onVisibilityChanged can run before the
                // surface exists.
                if (visible) {
                    player.start();
                }
            }

            public synchronized void setVisible(boolean visible) {
                // The flag is stored even when there is no player, so a later startVideo still
                // knows whether to play.
                this.visible = visible;
                if (player == null) {
                    return;
                }
                if (visible) {
                    player.start();
                } else if (player.isPlaying()) {
                    player.pause();
                }
            }

            public synchronized void release() {
                if (player != null) {
                    player.release();
                    player = null;
                }
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                // The quad spans all of clip space, so the video is stretched to the surface's
                // width and height whatever its own aspect ratio.
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(textureMatrix);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glUseProgram(program);
                int position = GLES20.glGetAttribLocation(program, "aPosition");
                int textureCoordinate = GLES20.glGetAttribLocation(program, "aTextureCoordinate");
                GLES20.glEnableVertexAttribArray(position);
                // Stride 16 is four floats of four bytes: position(0) reads x, y and position(2)
                // reads s, t from each row of QUAD.
                GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad.position(0));
                GLES20.glEnableVertexAttribArray(textureCoordinate);
                GLES20.glVertexAttribPointer(textureCoordinate, 2, GLES20.GL_FLOAT, false, 16, quad.position(2));
                GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTextureMatrix"), 1, false, textureMatrix, 0);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            }

            @Override
            public void onFrameAvailable(SurfaceTexture texture) {
                // This may be called off the GL thread; requestRender only queues a draw, and that
                // draw calls updateTexImage on the GL thread.
                surfaceView.requestRender();
            }
        }
    }
}
