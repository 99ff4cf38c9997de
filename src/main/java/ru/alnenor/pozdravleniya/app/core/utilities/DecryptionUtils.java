package ru.alnenor.pozdravleniya.app.core.utilities;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend sends some fields (slugs, image names, ad ids) encrypted: Base64 (standard
 * alphabet) of a 16-byte IV followed by the AES/CBC/PKCS5Padding cipher text of the UTF-8 value,
 * under the 16-byte key KEY.
 */
public class DecryptionUtils {

    public static final String KEY = "pozdravleniyaKey";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private DecryptionUtils() {
    }

    /**
     * The plain text of an encrypted field; null for null. A value that is not in the encrypted
     * form is returned as it is.
     */
    public static String decryptAES(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            byte[] data = Base64.getDecoder().decode(encrypted.trim());
            if (data.length <= IV_LENGTH) {
                return encrypted;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return encrypted;
        }
    }
}
