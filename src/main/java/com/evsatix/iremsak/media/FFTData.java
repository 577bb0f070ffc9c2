/*
 * Holds a byte array, keeping the given reference without copying.
 */
package com.evsatix.iremsak.media;

public class FFTData {
        public byte[] bytes;


        public FFTData(byte[] bytes) {
            this.bytes = bytes;
        }
}
