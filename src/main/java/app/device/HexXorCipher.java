/*
 * Reversible byte masking with repeating XOR keys, held as cipher instances in a static map keyed
 * by integer type. forType looks up an instance. encrypt XORs the text's UTF-8 bytes with
 * encodeKey and Base64-encodes them. decrypt reads a hex string, XORs it with decodeKey and
 * decodes the result as UTF-8.
 */
package app.device;

import android.util.ArrayMap;
import android.util.Base64;

import app.base.AppHelper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 异或加密/解密
 *
 */
public class HexXorCipher {

    public static final Charset utf8 = StandardCharsets.UTF_8;
    public static ArrayMap<Integer, HexXorCipher> instances = new ArrayMap<>();

    public byte[] encodeKey, decodeKey;

    static {
        instances.put(1, new HexXorCipher("ENCODE_KEY_1_PLACEHOLDER", "DECODE_KEY_1_PLACEHOLDER"));
        instances.put(2, new HexXorCipher("ENCODE_KEY_2_PLACEHOLDER", "DECODE_KEY_2_PLACEHOLDER"));
    }

    public HexXorCipher(String encodeKeyString, String decodeKeyString) {
        encodeKey = encodeKeyString.getBytes(utf8);
        decodeKey = decodeKeyString.getBytes(utf8);
    }

    /**
     * 两组字节数据进行异或运算
     */
    public static byte[] xorBytes(byte[] srcArr, byte[] key) {
        // Null or empty input, or a null or empty key, comes back as the same array, not a copy.
        if (srcArr == null || srcArr.length == 0) return srcArr;
        if (key == null || key.length == 0) return srcArr;
        byte[] resultArr = new byte[srcArr.length];
        int temp;
        for (int i = 0; i < srcArr.length; i++) {
            // The key repeats, so with 5 source bytes and a 2-byte key the key index runs
            // 0,1,0,1,0.
            temp = srcArr[i] ^ key[i % key.length];
            resultArr[i] = (byte) temp;
        }
        return resultArr;
    }

    public static HexXorCipher forType(int type) {
        HexXorCipher cipher = instances.get(type);
        // An unknown type throws only in debug builds; otherwise the caller gets null.
        if (cipher == null && AppHelper.isDebug()) {
            throw new RuntimeException("不支持的加密类型");
        }
        return cipher;
    }

    /**
     * 加密字符串
     */
    public String encrypt(String content) {
        byte[] resultArr = xorBytes(content.getBytes(utf8), encodeKey);
        if (resultArr == null) return content;
        return Base64.encodeToString(resultArr, Base64.NO_WRAP);
    }

    /**
     * 解密字符串
     */
    public String decrypt(String content) {
        // Null or odd-length text cannot be read as hex pairs, so it is returned unchanged.
        if (content == null || content.length() % 2 != 0) return content;
        byte[] encrypted = new byte[content.length() / 2];
        for (int i = 0; i < content.length() - 1; i += 2) {
            byte high = (byte) Character.digit(content.charAt(i), 16);
            byte low = (byte) Character.digit(content.charAt(i + 1), 16);
            // Two hex digits form one byte, e.g. "4a" gives 4 << 4 | 10 = 74 (0x4A).
            int value = (high & 0xFF) << 4 | (low & 0xFF);
            encrypted[i / 2] = (byte) value;
        }

        byte[] resultArr = xorBytes(encrypted, decodeKey);
        return new String(resultArr, utf8);
    }

}
