/*
 * Exercises CodecUtil's static helpers and instance under Robolectric, pinning exact values for
 * codec data and durations, format setters, range and null checks, UTF-8 decoding, connectivity,
 * executor and listener helpers, size-list conversions and the wait on the main looper. Each test
 * stands alone and uses the Robolectric application as its context where it needs one.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.RemoteException;

import c4.c4_2;
import com.google.common.util.concurrent.MoreExecutors;
import d4.r;
import g5.fg1;
import g5.sn1;
import g5.uh1;
import g5.va;
import g5.w92;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@RunWith(RobolectricTestRunner.class)
public class CodecUtilTest {
    private static long nativeLong(byte[] bytes) {
        // Reads the first eight bytes in the platform's byte order, the order in which the codec
        // data entries are compared.
        return ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).getLong();
    }

    @Test
    public void opusDataDurationsCsdBuffersAndEncodings() {
        byte[] header = new byte[19];
        header[10] = 0x38; // 312 samples, little-endian
        header[11] = 0x01;
        List<byte[]> data = CodecUtil.buildOpusCodecData(header);
        assertSame(header, data.get(0));
        // At Opus's 48 kHz, 312 samples last 6.5 ms, which is 6,500,000 in nanoseconds; the third
        // entry holds 80,000,000 for this header.
        assertEquals(6_500_000L, nativeLong(data.get(1)));
        assertEquals(80_000_000L, nativeLong(data.get(2)));

        // The TOC byte's top five bits choose the frame length and its low two bits the frame
        // count. 0xF8 is config 31 with one 20 ms frame. 0x79 and 0x6A are 20 ms configs with
        // codes 1 and 2, two frames each. 0x1B is a 60 ms config with code 3, so the count is the
        // second byte's low six bits: 0x45 & 0x3F = 5.
        assertEquals(20_000, CodecUtil.opusPacketDurationUs((byte) 0xF8, (byte) 0));
        assertEquals(2 * 20_000, CodecUtil.opusPacketDurationUs((byte) 0x79, (byte) 0));
        assertEquals(5 * 60_000, CodecUtil.opusPacketDurationUs((byte) 0x1B, (byte) 0x45));
        assertEquals(2 * 20_000, CodecUtil.opusPacketDurationUs((byte) 0x6A, (byte) 0));

        MediaFormat format = new MediaFormat();
        CodecUtil.setCsdBuffers(format, data);
        // The second codec data entry ends up under "csd-1".
        assertEquals(ByteBuffer.wrap(data.get(1)), format.getByteBuffer("csd-1"));
        // A value of -1 leaves the key out, while 288 is stored.
        CodecUtil.setIntegerIfPresent(format, "width", -1);
        CodecUtil.setIntegerIfPresent(format, "height", 288);
        assertFalse(format.containsKey("width"));
        assertEquals(288, format.getInteger("height"));

        // Codes 0, 1 and 1000 map to 1, 2 and 1001, and 7 maps to 0.
        assertEquals(1, CodecUtil.mapEncodingCode(0));
        assertEquals(2, CodecUtil.mapEncodingCode(1));
        assertEquals(1001, CodecUtil.mapEncodingCode(1000));
        assertEquals(0, CodecUtil.mapEncodingCode(7));
    }

    @Test
    public void checksPassValuesInRangeAndRefuseTheRest() {
        assertEquals(-5, CodecUtil.checkedToInt(-5L));
        // 1L << 31 is Integer.MAX_VALUE + 1, the first value above the int range, and the message
        // names it.
        assertEquals("Out of range: 2147483648",
                assertThrows(IllegalArgumentException.class, () -> CodecUtil.checkedToInt(1L << 31)).getMessage());
        assertEquals(Integer.MAX_VALUE, CodecUtil.clampToInt(3_000_000_000L));
        assertEquals(Integer.MIN_VALUE, CodecUtil.clampToInt(-3_000_000_000L));
        assertEquals(0, CodecUtil.checkNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> CodecUtil.checkNonNegative(-1));
        // A non-null value comes back as it is; for null, the second argument becomes the
        // exception's message.
        assertEquals("name", CodecUtil.checkNotNull("name", "unused"));
        assertEquals("missing", assertThrows(NullPointerException.class, () -> CodecUtil.checkNotNull(null, "missing")).getMessage());
        // getNumber accepts 2, giving 0, and refuses 1.
        assertEquals(0, CodecUtil.getNumber(2));
        assertThrows(IllegalArgumentException.class, () -> CodecUtil.getNumber(1));
    }

    @Test
    public void decodesUtf8SequencesAndRefusesInvalidOnes() throws Exception {
        char[] out = new char[2];
        CodecUtil.decodeTwoBytes((byte) 0xC3, (byte) 0xA9, out, 0);
        // 0xC3 0xA9 carry the payload bits 00011 and 101001, which together make U+00E9.
        assertEquals('é', out[0]);
        CodecUtil.decodeThreeBytes((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 0);
        assertEquals('€', out[0]);
        CodecUtil.decodeFourBytes((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        // U+1F600 lies above U+FFFF, so it fills both slots of out as a surrogate pair.
        assertArrayEquals(Character.toChars(0x1F600), out);
        assertTrue(CodecUtil.isNotContinuationByte((byte) 0x41));
        assertFalse(CodecUtil.isNotContinuationByte((byte) 0xBF));

        assertThrows(w92.class, () -> CodecUtil.decodeTwoBytes((byte) 0xC1, (byte) 0x81, out, 0)); // overlong
        assertThrows(w92.class, () -> CodecUtil.decodeTwoBytes((byte) 0xC3, (byte) 0x41, out, 0)); // bad continuation
        assertThrows(w92.class, () -> CodecUtil.decodeThreeBytes((byte) 0xE0, (byte) 0x80, (byte) 0x80, out, 0)); // overlong
        assertThrows(w92.class, () -> CodecUtil.decodeThreeBytes((byte) 0xED, (byte) 0xA0, (byte) 0x80, out, 0)); // surrogate
        assertThrows(w92.class, () -> CodecUtil.decodeThreeBytes((byte) 0xE2, (byte) 0x82, (byte) 0x41, out, 0)); // bad continuation
        assertThrows(w92.class, () -> CodecUtil.decodeFourBytes((byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80, out, 0)); // above U+10FFFF
        assertThrows(w92.class, () -> CodecUtil.decodeFourBytes((byte) 0xF0, (byte) 0x80, (byte) 0x80, (byte) 0x80, out, 0)); // overlong
        assertThrows(w92.class, () -> CodecUtil.decodeFourBytes((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x41, out, 0)); // bad continuation
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected active network; once none is set, the check reports
        // false.
        assertTrue(CodecUtil.isNetworkConnected(context));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(CodecUtil.isNetworkConnected(context));
    }

    /**
     * AtomicReferenceFieldUpdater works only on a volatile field, so value is volatile.
     */
    static final class Holder {
        volatile String value = "old";
    }

    @Test
    public void concurrencyHelpers() throws Exception {
        // A direct executor passed with null comes back as the same object.
        assertSame(MoreExecutors.directExecutor(), CodecUtil.wrapExecutor(MoreExecutors.directExecutor(), null));
        List<Runnable> queued = new ArrayList<>();
        Executor wrapped = CodecUtil.wrapExecutor(queued::add, null);
        Runnable task = () -> { };
        wrapped.execute(task);
        // Any other executor is wrapped, and the wrapper passes the task on unchanged.
        assertEquals(Arrays.asList(task), queued);

        List<Object> notified = new ArrayList<>();
        // An empty reference calls nothing and a set one passes its value to the callback; a
        // RemoteException or NullPointerException thrown by the callback stays inside
        // notifyListener.
        CodecUtil.notifyListener(new AtomicReference<>(), notified::add);
        assertTrue(notified.isEmpty());
        CodecUtil.notifyListener(new AtomicReference<>("listener"), notified::add);
        assertEquals(Arrays.asList("listener"), notified);
        CodecUtil.notifyListener(new AtomicReference<>("listener"), (fg1) listener -> {
            throw new RemoteException("gone");
        });
        CodecUtil.notifyListener(new AtomicReference<>("listener"), (fg1) listener -> {
            throw new NullPointerException();
        });

        AtomicReferenceFieldUpdater<Holder, String> updater = AtomicReferenceFieldUpdater.newUpdater(Holder.class, String.class, "value");
        Holder holder = new Holder();
        String old = holder.value;
        assertTrue(CodecUtil.compareAndSetField(updater, holder, old, "new"));
        // old no longer matches the field, so the second swap fails and "new" stays.
        assertFalse(CodecUtil.compareAndSetField(updater, holder, old, "newer"));
        assertEquals("new", holder.value);

        List<String> calls = new ArrayList<>();
        r handed = new r() {
            @Override
            public void a0() {
                calls.add("a0");
            }

            @Override
            public void j3() {
                calls.add("j3");
            }
        };
        CodecUtil.instance.e(handed);
        ShaderLoader.instance.e(handed);
        // Both instances are handed the same object, and between them a0 runs first and j3 second.
        assertEquals(Arrays.asList("a0", "j3"), calls);
    }

    @Test
    public void adSizesBothWaysAndWaitingForAResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        c4_2 banner = CodecUtil.toSizeConfig(context, Arrays.asList(new uh1(320, 50, false)));
        // A round trip of (320, 50, false) keeps a, b and c and leaves o false; (0, 0, true) sets
        // o and comes back with a equal to -3 and c true.
        assertFalse(banner.o);
        uh1 back = CodecUtil.fromSizeConfig(banner);
        assertEquals(320, back.a);
        assertEquals(50, back.b);
        assertFalse(back.c);
        c4_2 fluid = CodecUtil.toSizeConfig(context, Arrays.asList(new uh1(0, 0, true)));
        assertTrue(fluid.o);
        assertEquals(-3, CodecUtil.fromSizeConfig(fluid).a);
        assertTrue(CodecUtil.fromSizeConfig(fluid).c);

        // The answer comes on the main looper: waited for on another thread, it arrives in time.
        FutureTask<va> waiting = new FutureTask<>(() -> CodecUtil.awaitResult(context, "first", "second"));
        new Thread(waiting).start();
        // The test thread owns the main looper, so it idles the looper itself until the worker's
        // answer has been delivered.
        while (!waiting.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(sn1.a(), waiting.get());
        // Waited for on the main looper itself, it can't arrive: the default comes after five seconds.
        assertSame(sn1.a(), CodecUtil.awaitResult(context, "first", "second"));
    }
}
