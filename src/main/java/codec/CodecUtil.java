package codec;

import android.content.Context;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;

import c4.c4_2;

import com.google.android.gms.ads.AdSize;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;

import d4.r;

import g5.ba0;
import g5.el0;
import g5.fg1;
import g5.ox1;
import g5.sn1;
import g5.uh1;
import g5.va;
import g5.w92;
import g5.wq;
import g5.y30;
import g5.yl1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Static codec helpers: Opus setup data, integer range checks and UTF-8 sequence decoding.
 */
public final class CodecUtil implements el0 {

  public static final ba0 defaultCallback = new ba0(0);

  public static final CodecUtil instance = new CodecUtil();

  public static final wq mainThreadExecutor = new wq(3);

  public static final ba0 sequenceExecutor = new ba0(3);

  public static final yl1 decoderSettings = new yl1();

  public CodecUtil() {
  }

  public static void setCsdBuffers(MediaFormat format, List<byte[]> csdBuffers) {
    for (int i = 0; i < csdBuffers.size(); i++) {
      // ByteBuffer.wrap does not copy, so later changes to the arrays show through in the format.
      format.setByteBuffer("csd-" + i, ByteBuffer.wrap(csdBuffers.get(i)));
    }
  }

  private static final long CODEC_DELAY_NS_PER_SECOND = 1_000_000_000L;
  private static final long OPUS_SAMPLING_RATE_HZ = 48000L;

  /**
   * The header must be at least 12 bytes. The result holds three entries, each after the first as
   * 8 native-order bytes: the header, the pre-skip in nanoseconds, and a fixed 80 ms.
   */
  public static List<byte[]> buildOpusCodecData(byte[] identificationHeader) {
    List<byte[]> data = new ArrayList<>(3);
    data.add(identificationHeader);

    // Bytes 10 and 11 of the header hold a little-endian 16-bit sample count.
    int discardSamples = 0;
    discardSamples = discardSamples | (identificationHeader[11] & 0xFF);
    discardSamples = (discardSamples << 8) | (identificationHeader[10] & 0xFF);

    // The arithmetic is in long because the constant is long. For example, 312 samples gives 312 *
    // 1e9 / 48000 = 6,500,000 ns (6.5 ms). The largest value, 65535 samples, still fits.
    data.add(longToNativeBytes(discardSamples * CODEC_DELAY_NS_PER_SECOND / OPUS_SAMPLING_RATE_HZ));

    // 80 ms in nanoseconds.
    data.add(longToNativeBytes(80 * 1_000_000));

    return data;
  }

  public static byte[] longToNativeBytes(long value) {
    // Native byte order is set explicitly, since ByteBuffer defaults to big-endian.
    ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
    bb.putLong(value);
    return bb.array();
  }

  /**
   * Returns the frame count times the frame duration, both read from the first two bytes of a packet.
   *
   * @param toc The first byte of the packet.
   * @param frameCountByte The second byte of the packet.
   */
  public static long opusPacketDurationUs(byte toc, byte frameCountByte) {
    // The result is in microseconds. For example, toc 0xF8 gives configuration 31 and index 3, so
    // 2500 << 3 = 20,000 µs, times 1 frame for code 0.
    int tocBits = toc & 0xFF;
    // The two lowest bits select how the frame count is given.
    int code = tocBits & 0x03;
    // Code 0 means 1 frame, codes 1 and 2 mean 2 frames, and code 3 reads the count from the
    // second byte.
    int frameCount = 2;
    if (code != 0) {
      if (code != 1 && code != 2) {
        // The lowest 6 bits of the 2nd byte hold the frame count.
        frameCount = frameCountByte & 0x3F;
      }
    } else {
      frameCount = 1;
    }

    // The highest 5 bits select the duration of each frame.
    int configuration = tocBits >> 3;
    int frameSizeIndex = configuration & 0x03;
    int duration;
    // Configurations 16-31 give 2.5/5/10/20 ms frames, 12-15 give 10 or 20 ms, and 0-11 give
    // 10/20/40/60 ms.
    if (configuration >= 16) {
      duration = 2500 << frameSizeIndex;
    } else if (configuration >= 12) {
      duration = 10_000 << (frameSizeIndex & 1);
    } else if (frameSizeIndex == 3) {
      duration = 60_000;
    } else {
      duration = 10_000 << frameSizeIndex;
    }

    return (long) frameCount * duration;
  }

  /** Returns the corresponding integer for the encoding. */
  public static int mapEncodingCode(int encoding) {
    // Any encoding not listed maps to 0.
    switch (encoding) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 1000:
        return 1001;
      default:
        return 0;
    }
  }

  /** Returns an integer equal to {@code value}. */
  public static int checkedToInt(long value) {
    int intValue = (int) value;
    // A value outside int range changes when cast. For example, 2^31 casts to -2^31, the two
    // differ, and the method throws.
    if (intValue != value) {
      throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", value));
    }
    return intValue;
  }

  /** Returns an integer nearest to {@code value}. */
  public static int clampToInt(long value) {
    // Saturates instead of wrapping, so 3,000,000,000 becomes 2,147,483,647.
    return (int) Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
  }

  public static void setIntegerIfPresent(MediaFormat format, String key, int value) {
    // -1 means "not set", and the key is then left out of the format entirely.
    if (value != -1) {
      format.setInteger(key, value);
    }
  }

  /** Checks that {@code number} is not negative. */
  public static int checkNonNegative(int number) {
    if (number < 0) {
      throw new IllegalArgumentException();
    }
    return number;
  }

  @Override
  public void e(Object object) {
    ((r) object).a0();
  }

  /** Returns the number of an enum value; the value 1 stands for an unknown value. */
  public static int getNumber(int type) {
    // Other values shift down by 2, so 2 gives 0 and 0 gives -2.
    if (type == 1) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return type - 2;
  }

  /** Returns {@code input} if it is not null and throws a NPE exception otherwise. */
  public static Object checkNotNull(Object input, Object message) {
    if (input == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return input;
  }

  /** Returns {@code executor} itself if it is the direct executor, else an {@code ox1} around it. */
  public static Executor wrapExecutor(
      final Executor executor, final AbstractFuture<?> future) {
    Objects.requireNonNull(executor);
    // The check is by identity, so only that exact instance is returned unwrapped.
    return (executor == MoreExecutors.directExecutor()) ? executor : new ox1(executor, future);
  }

  public static void notifyListener(AtomicReference delegate,
      fg1 notifyClosure) {
    Object unboxedDelegate = delegate.get();

    // Nothing to notify while no delegate is set.
    if (unboxedDelegate == null) {
      return;
    }

    // Remote and null-pointer failures are logged and not rethrown, so a failing listener never
    // reaches the caller.
    try {
      notifyClosure.e(unboxedDelegate);
    } catch (RemoteException remoteException) {
      y30.i("#007 Could not call remote method.", remoteException);
    } catch (NullPointerException e) {
      y30.h("NullPointerException occurs when invoking a method from a delegating listener.", e);
    }
  }

  /** Returns true if the field was successfully updated, otherwise false. */
  public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater,
      Object obj, Object expect, Object update) {
    // The loop retries only when compareAndSet fails while the field still holds expect. It
    // returns false once the field holds a different reference, compared by identity.
    while (true) {
      boolean updateResult;
      if (updater.compareAndSet(obj, expect, update)) {
        updateResult = true;
      } else if (updater.get(obj) != expect) {
        updateResult = false;
      } else {
        continue;
      }
      if (updateResult) {
        return true;
      }
      if (updater.get(obj) != expect) {
        return false;
      }
    }
  }

  /** Returns true if there is an active, connected network. */
  public static boolean isNetworkConnected(Context context) {
    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when there is no default network.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /** Builds a {@code c4_2} holding one {@code AdSize} for each entry of {@code sizes}. */
  public static c4_2 toSizeConfig(Context context, List sizes) {
    ArrayList<AdSize> sizeList = new ArrayList<>();
    for (uh1 size : (List<uh1>) sizes) {
      if (size.c) {
        sizeList.add(AdSize.FLUID);
        continue;
      }
      sizeList.add(new AdSize(size.a, size.b));
    }
    AdSize[] sizeArray = sizeList.toArray(new AdSize[sizeList.size()]);
    return new c4_2(context, sizeArray);
  }

  /** Builds a {@code uh1} describing the given {@code c4_2}. */
  public static uh1 fromSizeConfig(c4_2 config) {
    if (config.o) {
      return new uh1(-3, 0, true);
    }
    return new uh1(config.k, config.h, false);
  }

  /** Waits up to five seconds for the result of an {@code sn1} request, else returns its default. */
  public static va awaitResult(Context context, String first, String second) {
    sn1 request = new sn1(context, first, second);
    va result = null;
    try {
      result = (va) request.d.poll(5000L, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      // Fall back to the default below.
    }
    return result == null ? sn1.a() : result;
  }

  /** Decodes a four-byte UTF-8 sequence into a surrogate pair at {@code resultPos}. */
  public static void decodeFourBytes(byte byte1, byte byte2, byte byte3, byte byte4,
      char[] resultArr, int resultPos) throws w92 {
    // Besides checking continuation bytes, this rejects lead and second-byte pairs that would
    // encode below U+10000 or above U+10FFFF.
    if (isNotContinuationByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0
        || isNotContinuationByte(byte3) || isNotContinuationByte(byte4)) {
      throw w92.d();
    }
    int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
    // 55232 is 0xD800 minus 0x10000 >> 10. For example, U+1F600 gives high 0xD83D and low 0x200 +
    // 0xDC00 = 0xDE00.
    resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
    resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + Character.MIN_LOW_SURROGATE);
  }

  /** Decodes a three-byte UTF-8 sequence into one char at {@code resultPos}. */
  public static void decodeThreeBytes(byte byte1, byte byte2, byte byte3,
      char[] resultArr, int resultPos) throws w92 {
    if (!isNotContinuationByte(byte2)) {
      // Lead 0xE0 (-32) needs a second byte of at least 0xA0 to rule out overlong forms. Lead 0xED
      // (-19) needs one below 0xA0 to rule out surrogates U+D800-DFFF.
      if (byte1 == -32) {
        if (byte2 < -96) {
          throw w92.d();
        }
        byte1 = -32;
      }
      if (byte1 == -19) {
        if (byte2 >= -96) {
          throw w92.d();
        }
        byte1 = -19;
      }
      if (!isNotContinuationByte(byte3)) {
        resultArr[resultPos] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
        return;
      }
    }
    throw w92.d();
  }

  /** Decodes a two-byte UTF-8 sequence into one char at {@code resultPos}. */
  public static void decodeTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos)
      throws w92 {
    // A lead byte below 0xC2 (-62) would be an overlong encoding or not a two-byte lead.
    if (byte1 < -62 || isNotContinuationByte(byte2)) {
      throw w92.d();
    }
    resultArr[resultPos] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
  }

  /** Returns true if {@code b} is not a UTF-8 continuation byte (10xxxxxx). */
  public static boolean isNotContinuationByte(byte b) {
    // As signed bytes, 0x80-0xBF are -128 to -65, so anything above -65 is not a continuation
    // byte.
    return b > -65;
  }
}
