/*
 * Encodes bytes as Base64 ASCII using the standard alphabet, with the lookup table built lazily on
 * first use.
 */
package com.sun.smc.client;

/** 
 * Class to represent Base64 encoding
 */
public class Base64 {
    private static byte table[] = null;

    private static synchronized void init() {
        if (table != null)
            return;

        // The table is filled with 26 uppercase letters, 26 lowercase letters, 10 digits, '+' and
        // '/', making 64 entries.
        table = new byte[64];

        int sIndex = 0;

        for (int i = 0; i < 26; i++)
            table[sIndex++] = (byte) ('A' + i);

        for (int i = 0; i < 26; i++)
            table[sIndex++] = (byte) ('a' + i);

        for (int i = 0; i < 10; i++)
            table[sIndex++] = (byte) ('0' + i);

        table[sIndex++] = '+';
        table[sIndex++] = '/';
    } // init

    public static byte [] binToAsc(byte bin[]) {

        init();

        int bindex = 0;
        int aindex = 0;
        int blen = bin.length;
        // The output length rounds up to whole 4-character groups: 4 input bytes give ((4+2)/3)*4
        // = 8 output bytes.
        int alen = ((blen+2)/3)*4;

        byte asc[] = new byte[alen];

        for (bindex = 0; bindex < blen; bindex += 3) {
            // The masks clear the sign bits that >> copies in from negative bytes.
            asc[aindex++] = table[(bin[bindex] >> 2) & 0x3F];

            int element = (bin[bindex] & 0x03) << 4;
            if (bindex + 1 < blen)
                element |= (bin[bindex+1] >> 4) & 0x0F;

            asc[aindex++] = table[element];
            if (bindex + 1 < blen) {
                element = (bin[bindex+1] & 0x0F) << 2;
                if (bindex + 2 < blen) 
                    element |= (bin[bindex+2] >> 6) & 0x03;
                asc[aindex++] = table[element];
            } else {
                // A final group holding one byte ends with two '=' characters; a group holding two
                // bytes ends with one.
                asc[aindex++]='=';
            }

            if (bindex + 2 < blen)
                asc[aindex++] = table[bin[bindex+2] & 0x3F];
            else
                asc[aindex++] = '=';
        }

        return asc;
    }
}
