/*
 * Reads a stream to its end into one byte array, using a chain of buffers that each double in size
 * so that filled buffers never need copying.
 */
package com.sun.smc.client;

import java.io.IOException;
import java.io.InputStream;

public final class Reads {
 
    /** Return a byte array char buffer that contains
     *	the contents of the input stream in
     *	one convenient buffer.
     */
    public static byte[] read(InputStream	input)
				    throws IOException {
	int	buffSize   = 1024;
	int	bytesRead  = 0;
	int	readMark   = 0;
	int	bufferMark = 0;
	
	// The buffers hold 1024, 2048, 4096 and so on bytes; index k holds 1024 times 2 to the power
	// k.
	byte[][] buffers = new byte[22][];	    // support for buffer growth
	byte[]	inputBuffer = new byte[buffSize];   // start with default size

	buffers[bufferMark] = inputBuffer;	    // initialize buffers array
	while (readMark != -1) {
	    readMark = input.read(inputBuffer, bytesRead, buffSize-bytesRead);
	  
	    if (readMark != -1) {		    // never double an exit
		bytesRead += readMark;
		// The next buffer is started only when the current one is exactly full, so each earlier
		// buffer is known to be completely used.
		if (bytesRead == buffSize) {	    // read filled buffers
		    buffSize *= 2;		    // double the buffer size
		    ++bufferMark;		    // move to next buffer index
		    inputBuffer = new byte[buffSize];	    // allocate new buffer
		    buffers[bufferMark] = inputBuffer;	    // set ref in buffers
		    bytesRead = 0;		    // reset count for new buffer
		}
	    }
	}
	
	buffSize = 1024;		    // recover the initial buffer size
	// The full buffers sum to 1024 times (2 to the power bufferMark, minus 1); for example, a full
	// 1024-byte buffer plus 100 bytes in the second buffer gives 1024 * (2 - 1) + 100 = 1124.
	int totalBytes = buffSize * ((int)(Math.pow(2,bufferMark)) - 1)
							    + bytesRead; // accumulate total bytes
	byte[] result = new byte[totalBytes];	    // allocate result array
	int resultBegin = 0;

	for (int loop = 0; loop < bufferMark; ++loop) {
	    System.arraycopy(buffers[loop], 0, result, resultBegin, buffSize);
						    // copy next buffer to result
	    resultBegin += buffSize;		    // increment destination mark
	    // This follows the same doubling as the read loop, so each copy length matches the full
	    // size of its buffer.
	    buffSize *= 2;			    // multiply buffer size
	}
	System.arraycopy(buffers[bufferMark], 0, result, resultBegin, bytesRead);
						    // process incomplete last

	return (result);
    }
}
