/*
 * Holds the shared byte buffer and line bookkeeping for a block codec whose subclasses supply
 * encode and isInAlphabet. decode resets all state, passes the whole input to encode, then makes a
 * second encode call with length -1, and copies out the pos bytes produced. read drains the buffer
 * and drops it once it is empty.
 */
package codec;

import java.nio.charset.StandardCharsets;

public abstract class BufferedCodec {
   public byte[] buffer;   
   public int pos; // Write position 
   public int readPos; 
   public boolean eof;  
   public final int unitBytes;
   public final int encodeSize;
   public final int lineLen;
   public int lineWritten=0;
   public int modulus;
   public final byte pad=61;
   public final int doneLen ;

   public BufferedCodec(int unitBytes,int encodeSize,int lineLen, int doneLen) {
	   this.unitBytes=unitBytes;
	   this.encodeSize=encodeSize;
	   // Rounds lineLen down to a multiple of encodeSize, e.g. 10 with encodeSize 4 gives 8; it is
	   // 0 unless both lineLen and doneLen are positive.
	   this.lineLen = (lineLen>0 && doneLen>0) ? (lineLen / encodeSize) * encodeSize : 0;
	   this.doneLen = doneLen;	   
   }
   // Allocates the buffer on first use, otherwise doubles its size
   public final void buffer() {
       byte[] buffer = this.buffer;
       if (buffer == null) {
           this.buffer = new byte[getDefaultBufferSize()];
           this.pos = 0;
           this.readPos = 0;
       } else {
           // Doubling keeps pos and readPos valid, because the old bytes are copied to the same
           // offsets.
           byte[] b = new byte[buffer.length * 2];
           System.arraycopy(buffer, 0, b, 0, buffer.length);
           this.buffer = b;
       }
   }
   
    public void ensureCapacity(int size) {
        if (buffer == null || buffer.length < pos + size) {
            buffer();
        }
    }    
    public boolean containsAlphabetOrPad(byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (byte element : arrayOctet) {
            // 61 is the same value as pad.
            if ( (61==element|| isInAlphabet(element))) {
                return true;
            }
        }
        return false;
    }
    
    public int available() {
        return buffer != null ? pos - readPos : 0;
    }

    public int read(byte[] c, int off, int len) {
        if (buffer != null) {
           len = Math.min(available(), len);
            System.arraycopy(buffer, readPos, c, off, len);
            if ((readPos += len) >= pos) {
                // With the buffer dropped, the next buffer() call allocates a fresh array and sets
                // both positions to zero.
                buffer = null; // all buffered data has been read
            }
            return len;
        }
        // Returns -1 only once eof is set and nothing is left buffered; otherwise it returns 0.
        return eof ? -1 : 0;
    }
    
    public abstract void encode(byte[] buf, int pos, int length);
    
    public byte[] decodeString(String pArray) {
        return decode(pArray == null ? null : pArray.getBytes(StandardCharsets.UTF_8));
    }
    public int getDefaultBufferSize() {
        return 8192;
    }
    public byte[] decode(byte[] pArray) {
    	reset();
        if (pArray == null || pArray.length == 0) {
            // Null or empty input is returned unchanged, without calling encode.
            return pArray;
        }
		encode(pArray, 0, pArray.length);
        encode(pArray, 0, -1); 
        byte[] result = new byte[pos];
        read(result, 0, result.length);
        return result;
    }   
    
    public final void reset(){
        buffer = null;
        pos = 0;
        readPos = 0;
        lineWritten = 0;
        modulus = 0;
        eof = false;
    }    

	public abstract boolean isInAlphabet(byte octet);

}
