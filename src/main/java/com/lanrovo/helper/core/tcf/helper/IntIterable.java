package com.lanrovo.helper.core.tcf.helper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.IntStream;
import java.util.stream.StreamSupport;

/**
 * <p>Basic interface of all sort of things that can be iterated for "contains" check.</p>
 */
public abstract class IntIterable implements Iterable<Integer> {
	
	/**
	 * One to override for efficiency
	 * @return true if this is empty set
	 */
	public boolean isEmpty() {
		// Builds a whole iterator just to test for a first element.
		return !intIterator().hasNext();
	}
	
	/**
	 * Iterating and presence check
	 * @param i element to check in
	 * @return true when {@code i} is in {@code this}
	 */
	public abstract boolean contains(int i);
	
	/**
	 * IntIterator proper
	 * @return the instance of IntIterator
	 */
	public abstract IntIterator intIterator();

	/**
	 * <p>Implementing the usual java Iterable interface.</p>
	 * <p>Consider {@link #intIterator()} or {@link #toSet()} if you are using this method
	 * as you now will have Integer instead of plain int.</p>
	 * @see java.lang.Iterable#iterator()
	 */
	public Iterator<Integer>  iterator() {

		// Each call wraps a fresh IntIterator, so separate iterations do not share position.
		// remove() keeps the Iterator default, which throws UnsupportedOperationException.
		return new Iterator<Integer>() {
			
			final IntIterator internal = intIterator();

			public boolean hasNext() {
				return internal.hasNext();
			}

			public Integer next() {
				// Boxes every element into an Integer.
				return internal.next();
			}
		};
	}

	/**
	 * Ensure containment of <em>all</em> elements in {@code vals}.
	 * @param vals ids to check in
	 * @return true if <em>all</em> elements present
	 */
	public boolean containsAll(int... vals) {
		// With no arguments, allMatch returns true, so containsAll() is true.
		return Arrays.stream(vals).allMatch(i -> this.contains(i));
	}

	/**
	 * Ensure that <em>any</em> element in {@code vals} gets presence in this IntIterator
	 * @param vals checked vals
	 * @return true when <em>any</em> in this
	 */
	public boolean containsAny(int... vals) {
		// With no arguments, anyMatch returns false, so containsAny() is false.
		return Arrays.stream(vals).anyMatch(i -> this.contains(i));
	}

	/**
	 * Copy instance elements to a set
	 * @return set representation. Modifying it does not change this.
	 */
	public Set<Integer> toSet() {

		Set<Integer> result = new HashSet<>();
		
		// The element is added in the loop update, so the loop has an empty body.
		for (var it = intIterator(); it.hasNext(); result.add(it.next()));
		
		return result;
	}

	/**
	 * For the usual stream things
	 * @return the int stream of elements in this
	 */
	public IntStream toStream() {
        // Sequential stream of unknown size; the flags promise ordered, non-null elements that do
        // not change.
        return StreamSupport.intStream(Spliterators.spliteratorUnknownSize(intIterator(), Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE), false);
	}

}
