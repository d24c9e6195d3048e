/*
 * Checks ShaderLoader's static helpers under Robolectric: shader compiling from raw resources,
 * calls to c that return Cipher objects, merging animators into one set, and the pull-parser tag
 * and attribute checks. The tests share no state apart from the static ShaderLoader.instance used
 * by the cipher test.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.opengl.GLES20;
import android.util.Xml;

import com.branera.cloudsvideowallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class ShaderLoaderTest {
    @Test
    public void compilesShadersFromRawResources() {
        Context context = RuntimeEnvironment.getApplication();
        // Both compile paths, the plain one and the Alt one, must return a non-zero handle; GLES20
        // uses 0 for a shader that was not created.
        assertNotEquals(0, ShaderLoader.compileShaderResource(context, GLES20.GL_VERTEX_SHADER, R.raw.video_vertex));
        assertNotEquals(0, ShaderLoader.compileShaderResourceAlt(context, GLES20.GL_FRAGMENT_SHADER, R.raw.video_fragment));
    }

    @Test
    public void looksUpCiphersWithAndWithoutAProvider() throws Exception {
        Cipher byDefault = (Cipher) ShaderLoader.instance.c("AES/CBC/PKCS5Padding", null);
        // A second ShaderLoader built around a u4.c_2 is given the provider found by the default
        // call, so both Cipher objects must share that same provider object.
        Cipher byProvider = (Cipher) new ShaderLoader(new u4.c_2()).c("AES/CBC/PKCS5Padding", byDefault.getProvider());
        assertSame(byDefault.getProvider(), byProvider.getProvider());
        // An unknown transformation name must surface as NoSuchAlgorithmException rather than as
        // null.
        assertThrows(NoSuchAlgorithmException.class, () -> ShaderLoader.instance.c("NoSuchCipher", null));
    }

    @Test
    public void playsAnimatorsTogetherForTheLongestEnd() {
        // Worked case: first ends at 0 + 300 = 300 ms and second at 100 + 300 = 400 ms, so the
        // longest end is 400 ms.
        ValueAnimator first = ValueAnimator.ofInt(0, 1).setDuration(300);
        ValueAnimator second = ValueAnimator.ofInt(0, 1).setDuration(300);
        second.setStartDelay(100);
        List<Animator> items = new ArrayList<>(Arrays.asList(first, second));
        AnimatorSet set = new AnimatorSet();
        ShaderLoader.playAnimatorsTogether(set, items);
        // The helper adds one animator to the list, at index 0, lasting that longest end of 400
        // ms, which also becomes the set's total duration.
        assertEquals(3, items.size());
        assertEquals(400, items.get(0).getDuration());
        assertEquals(400, set.getTotalDuration());
    }

    @Test
    public void readsAttributesAndTags() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<video name=\"clouds\" loop=\"true\"></video>"));
        // The first next() moves from the document start to the start tag of video.
        parser.next();
        assertTrue(ShaderLoader.isStartTag(parser, "video"));
        assertFalse(ShaderLoader.isStartTag(parser, "audio"));
        assertFalse(ShaderLoader.isEndTag(parser, "video"));
        assertEquals("true", ShaderLoader.getAttributeValueByName(parser, "loop"));
        assertNull(ShaderLoader.getAttributeValueByName(parser, "volume"));
        // The element is empty, so the next event is its end tag, with no text event in between.
        parser.next();
        assertTrue(ShaderLoader.isEndTag(parser, "video"));
    }
}
