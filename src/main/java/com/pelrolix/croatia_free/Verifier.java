/*
 * Computes a CRC-32 over the UTF-8 bytes of two concatenated strings and returns it as an unsigned
 * decimal string.
 */
package com.pelrolix.croatia_free;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * Checksums used to guard the ad unit ids.
 */
public class Verifier {
    /**
     * The CRC-32 of both strings, in decimal.
     */
    public static String code(String a, String b) {
        CRC32 crc = new CRC32();
        crc.update((a + b).getBytes(StandardCharsets.UTF_8));
        return String.valueOf(crc.getValue());
    }
}
