/*
 * Gathers small independent helpers: Cipher lookup with an optional provider, compiling GLSL
 * shaders from raw resources, stretching an AnimatorSet to its longest animator, and XmlPullParser
 * queries. The methods keep no state between calls, and both static fields are final singletons
 * built when the class loads. The shader methods call GLES20, so they must run on a thread with a
 * current GL context.
 */
package codec;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.opengl.GLES20;

import d4.r;

import g5.da0;
import g5.el0;
import g5.n72;
import g5.q92;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ShaderLoader implements q92, n72, el0 {

  public ShaderLoader() {

  }

  public ShaderLoader(u4.c_2 config) {

  }


  public static final ShaderLoader instance = new ShaderLoader();


  public static final da0 renderer = new da0(1);


  @Override
  public Object c(String transformation, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    // A null provider falls back to the provider search of the Java Cryptography Architecture
    // instead of failing.
    if (provider == null) {
      return Cipher.getInstance(transformation);
    }
    return Cipher.getInstance(transformation, provider);
  }


  /**
   * The cast means any argument not of type r throws ClassCastException.
   */
  @Override
  public void e(Object descriptor) {
    ((r) descriptor).j3();
  }

  /**
   * Loads a shader from a raw resource file.
   *
   * @param context     the context
   * @param type        the type of the shader
   * @param resourceId  the resource ID of the shader source file
   * @return            the handle of the shader, or 0 if the source could not be read
   */
  public static int compileShaderResource(Context context, int type, int resourceId) {
    // Read the shader source code from the raw resource
    InputStream inputStream = context.getResources().openRawResource(resourceId);
    StringBuilder sourceBuilder = new StringBuilder();
    String line;
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
      while ((line = reader.readLine()) != null) {
        // Each line gets its newline back, because readLine strips it and GLSL preprocessor lines
        // such as #version must stay on lines of their own.
        sourceBuilder.append(line).append('\n');
      }
    } catch (IOException e) {
      e.printStackTrace();
      // A read failure returns 0, the same value GL uses for no shader, so callers can check for
      // 0.
      return 0;
    }
    String shaderSource = sourceBuilder.toString();
    // Create an empty shader object of the given type
    int shaderHandle = GLES20.glCreateShader(type);
    if (shaderHandle == 0){
      throw new RuntimeException("Failed to create shader");
    }
    // Assign the shader source code to the shader object
    GLES20.glShaderSource(shaderHandle, shaderSource);
    // Compile the shader
    GLES20.glCompileShader(shaderHandle);
    // Check if the shader compiled successfully
    int[] status = new int[1];
    GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, status, 0);
    // The failed shader is deleted before throwing, so its handle does not leak; the info log
    // becomes the exception message.
    if (status[0] == GLES20.GL_FALSE) {
      // Shader failed to compile
      String error = GLES20.glGetShaderInfoLog(shaderHandle);
      GLES20.glDeleteShader(shaderHandle);
      throw new RuntimeException(error);
    }
    return shaderHandle;
    }


  /**
   * Follows the same steps as compileShaderResource: returns 0 on a read failure and throws on a
   * create or compile failure.
   */
  public static int compileShaderResourceAlt(Context context, int type, int resourceId) {
    InputStream inputStream = context.getResources().openRawResource(resourceId);
    StringBuilder sourceBuilder = new StringBuilder();
    String line;
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
      while ((line = reader.readLine()) != null) {
        sourceBuilder.append(line).append('\n');
      }
    } catch (IOException e) {
      e.printStackTrace();
      return 0;
    }
    String shaderSource = sourceBuilder.toString();
    int shaderHandle = GLES20.glCreateShader(type);
    if (shaderHandle == 0){
      throw new RuntimeException("Failed to create shader");
    }
    GLES20.glShaderSource(shaderHandle, shaderSource);
    GLES20.glCompileShader(shaderHandle);
    int[] status = new int[1];
    GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, status, 0);
    if (status[0] == GLES20.GL_FALSE) {
      String error = GLES20.glGetShaderInfoLog(shaderHandle);
      GLES20.glDeleteShader(shaderHandle);
      throw new RuntimeException(error);
    }
    return shaderHandle;
  }


  public static void playAnimatorsTogether(AnimatorSet animset, List<Animator> items) {
    int length = items.size();
    long endMs = 0;
    // Finds the latest end time, delay plus duration, across all items; for example, 100+300 and
    // 0+500 give 500.
    for (int i = 0; i < length; i++) {
      Animator animatorItem = items.get(i);
      long animatorEndTime = Math.max(endMs, animatorItem.getStartDelay() +
              animatorItem.getDuration());
      endMs = animatorEndTime;
    }
    // A 0-to-0 animator lasting endMs makes the set run at least as long as its longest item; with
    // an empty list it lasts 0.
    ValueAnimator sentinel = ValueAnimator.ofInt(0, 0);
    sentinel.setDuration(endMs);
    // Inserts into the caller's list, so the list must allow add and gains one element.
    items.add(0, sentinel);
    animset.playTogether(items);
  }


  public static String getAttributeValueByName(XmlPullParser parser, String attributeName) {
    int attributeCount = parser.getAttributeCount();
    for (int i = 0; i < attributeCount; ++i) {
      // The match is exact and case-sensitive, and the first attribute that matches wins; null
      // means no attribute has that name.
      if (parser.getAttributeName(i).equals(attributeName)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }


  public static boolean isEndTag(XmlPullParser xmlPullParser, String tag)
      throws XmlPullParserException {
    // The && means getName, which gives null for non-tag events, is only called after the event
    // type is known to be a tag.
    return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(tag);
  }


  public static boolean isStartTag(XmlPullParser xmlPullParser, String startTag)
      throws XmlPullParserException {
    return xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals(startTag);
  }
}
