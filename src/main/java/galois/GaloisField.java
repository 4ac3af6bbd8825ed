/*
 * Builds exponent and logarithm tables for a finite field of size elements from a primitive value,
 * then multiplies and inverts by adding or negating exponents; static fields hold shared
 * instances, two of them aliases.
 */
package galois;

import app.network.gson.Polynomial;

import text.IntAppender;

public final class GaloisField {
  public final int primitive;
  public final int size;
  public final int generatorBase;
  public final int[] expTable;
  public final int[] logTable;
  public final Polynomial zero;
  public final Polynomial one;
  
  public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
  public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
  public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
  public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
  public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
  public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
  public static final GaloisField QR_CODE_FIELD;
  public static final GaloisField AZTEC_FIELD;
  
  public GaloisField(int primitive, int size, int generatorBase) {
  	
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;
    expTable = new int[size];
    logTable = new int[size];
    // fill the exponent table, reducing by the primitive polynomial on overflow
    int x = 1;
    for (int i = 0; i < size; i++) {
    
      expTable[i] = x;
      // Doubling, then XOR with primitive and masking to size - 1, keeps x in range; for size 16
      // and primitive 19, x goes 1, 2, 4, 8, then 16 becomes 3.
      x *= 2;
      if (x >= size) {
      
        x ^= primitive;
        x &= size - 1;
      }
    }
    // Stops before the last entry, so logTable[1] keeps 0 from i = 0; logTable[0] is never written
    // and stays 0.
    for (int i = 0; i < size - 1; i++)
      logTable[expTable[i]] = i;
    zero = new Polynomial(this, new int[] { 0 });
    one = new Polynomial(this, new int[] { 1 });
  }
  
  		public final int inverse(int i) {
		if (i == 0) 
			throw new ArithmeticException();
		// Picks exponent size - 1 - k, so the two exponents sum to size - 1, which multiply
		// reduces to 0.
		int k = logTable[i];
		int j = this.size - k - 1;
		return expTable[j];
	}
  
  public final int multiply(int i, int j) {
    // Zero has no logarithm, hence the guard; otherwise exponents add modulo size - 1.
    return (i == 0 || j == 0) ? 0 : expTable[(logTable[i] + logTable[j]) % (size - 1)];
  }
  
  @Override
  public final String toString() {
    return IntAppender.appendAndClose(new StringBuilder("GF(0x")
    .append(Integer.toHexString(primitive))
    .append(','), size, ')');
  }
  
 	static {
		QR_CODE_FIELD = FIELD_301;
		AZTEC_FIELD = FIELD_67;
	}
	
}
