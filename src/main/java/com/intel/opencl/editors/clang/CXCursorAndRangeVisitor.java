/*
 * Pairs an opaque context pointer with a Java callback. JNA turns the visit field into a native
 * function pointer, so native code can call apply with the context, a cursor and a source range.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXCursorAndRangeVisitor extends Structure {
	public Pointer context;
	public visit_callback visit;

	public CXCursorAndRangeVisitor() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "context", "visit" });
	}

	public CXCursorAndRangeVisitor(Pointer context,
			CXCursorAndRangeVisitor.visit_callback visit) {
		super();
		this.context = context;
		this.visit = visit;
	}

	public static interface visit_callback extends Callback {
		/**
		 * Returns an int result code to the native caller. The cursor and the range arrive as
		 * ByValue copies, not pointers.
		 */
		public int /* CXVisitorResult */apply(Pointer context,
				CXCursor.ByValue arg1, CXSourceRange.ByValue arg2);

	}

	public static class ByReference extends CXCursorAndRangeVisitor implements
			Structure.ByReference {
	}

	public static class ByValue extends CXCursorAndRangeVisitor implements
			Structure.ByValue {

	}
}
