package com.lanrovo.helper.core.tcf.helper;

/**
 * <p>Utility to deal with lack of unsigned integer support.</p>
 * 
 *
 */
public final class UnsignedLongCompare {
    
    private static final long MIN_VALUE = 0x8000_0000_0000_0000L;
	
	/**
	 * Compare two longs as unsigned
	 * @param val0 value to compare
	 * @param val1 value to compare
	 * @return 0 if equal, >0 if val0>val1, <0 if val0< val1
	 */
	public static int compare(long val0, long val1) {
		// Flipping the sign bit maps unsigned order onto signed order: 0 becomes Long.MIN_VALUE
		// and -1 becomes Long.MAX_VALUE.
		val0 ^= MIN_VALUE;
		val1 ^= MIN_VALUE;
		
		return Long.compare(val0, val1);
	}
	
	
}
