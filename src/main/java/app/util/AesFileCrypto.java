package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding for downloaded books. The 16-byte key is derived from the file name and
 * serves as the IV as well.
 */
public class AesFileCrypto {

    /**
     * The MD5 of the file name's UTF-8 bytes: 16 bytes.
     */
    public static byte[] deriveKey(String fileName) throws Exception {
        return MessageDigest.getInstance("MD5").digest(fileName.getBytes(StandardCharsets.UTF_8));
    }

    public static SecretKey makeSecretKey(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Decrypts source into target, which is overwritten.
     */
    public static void decryptFile(File source, File target, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, makeSecretKey(key), new IvParameterSpec(key));
        try (InputStream in = new CipherInputStream(new FileInputStream(source), cipher);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
