/*
 * Holds a byte array, keeping the given reference without copying.
 */
package com.evsatix.iremsak.media;

public class AudioData {
    public byte[] bytes;

    public AudioData(byte[] bytes) {
        this.bytes = bytes;
    }
}
