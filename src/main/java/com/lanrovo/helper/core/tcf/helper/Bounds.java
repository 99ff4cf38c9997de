package com.lanrovo.helper.core.tcf.helper;

import com.lanrovo.helper.exceptions.ValueOverflowException;

import java.util.List;

public class Bounds {
	
	/**
	 * Assert that the encoded field value fits in allotted space
	 * @param val value; note that this is unsigned integer
	 * @param fd field definition
	 * @return {@code val}
	 */
	public static int checkBounds(int val, FieldDefs fd) {
		// An int holds at most 32 bits, so longer fields are rejected before the value is widened.
		if (fd.getLength()>32) throw new ValueOverflowException(32L, fd.getLength());
		// The mask reads val as unsigned, so -1 becomes 4294967295 rather than staying negative.
		return (int)checkBounds(0xFFFFFFFFL & (long)val, fd);
	}
	
	private static long checkBounds(long val, long bound, FieldDefs fd) {
		// Unsigned comparison, so a long with the top bit set counts as a large value, not a
		// negative one.
		if (UnsignedLongCompare.compare(val, bound)>0) 
			throw new ValueOverflowException(val, bound, fd);
		return val;
	}
	
	/**
	 * Assert that the encoded field value fits in allotted space
	 * @param val value; note that this is unsigned integer
	 * @param fd field definition
	 * @return {@code val}
	 */
	public static long checkBounds(long val, FieldDefs fd) {
		var len = fd.getLength();
		
		if (len>64) throw new ValueOverflowException(64L, len);

		// Java takes long shift counts modulo 64, so 1L<<64 is 1 and the bound would be 0; every
		// value fits 64 bits anyway. Example: len 5 gives bound 31.
		return len==64 ? val : checkBounds(val, (1L<<len)-1, fd);
	}
	
	/**
	 * Assert that integer range fits into allotted space
	 * @param ibs range
	 * @param fd field definition
	 * @return {@code ibs}
	 */
	public static BitSetIntIterable.Builder checkBounds(BitSetIntIterable.Builder ibs, FieldDefs fd) {
		checkBounds(ibs.max(), (1L<<fd.getLength())-1, fd);
		return ibs;
	}
	
	/**
	 * Assert that the publisher restriction list fits into allotted space
	 * @param prs publisher restrictions
	 * @return {@code prs}
	 */
	public static List<PublisherRestrictionEntry> checkBounds(List<PublisherRestrictionEntry> prs) {
		// The list size must fit the restriction-count field; a 12-bit field allows at most 4095
		// entries.
		checkBounds(prs.size(), (1L<<FieldDefs.CORE_NUM_PUB_RESTRICTION.getLength())-1, FieldDefs.CORE_NUM_PUB_RESTRICTION);
		return prs;
	}
	
	/**
	 * Assert that the BitSet value fits in allotted space
	 * @param val bit set builder
	 * @param fd field definition
	 * @return {@code val}
	 */
	public static BitSetIntIterable.Builder checkBoundsBits(BitSetIntIterable.Builder val, FieldDefs fd) {
		// The bound here is the field length itself, not 2^len-1: one bit per id, so the largest
		// id may not exceed the bit count.
		checkBounds(val.max(), fd.getLength(), fd);
		return val;
	}

}
