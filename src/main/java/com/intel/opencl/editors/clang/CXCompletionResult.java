/*
 * Maps one native completion entry: an int cursor kind plus a pointer to its completion string.
 * CXCodeCompleteResults points at an array of these.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXCompletionResult extends Structure {
	/**
	 * The native enum is held as its plain int value, so callers compare it against numeric
	 * constants.
	 */
	public int /* enum CXCursorKind */CursorKind;
	/**
	 * The code-completion string that describes how to insert this
	 * code-completion result into the editing buffer.
	 */
	public Pointer CompletionString;

	public CXCompletionResult() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// The kind comes first, then the pointer; on 64-bit platforms JNA inserts padding between
		// them.
		return Arrays.asList(new String[] { "CursorKind", "CompletionString" });
	}

	public CXCompletionResult(int CursorKind, Pointer CompletionString) {
		super();
		this.CursorKind = CursorKind;
		this.CompletionString = CompletionString;
	}

	public static class ByReference extends CXCompletionResult implements
			Structure.ByReference {
	}

	public static class ByValue extends CXCompletionResult implements
			Structure.ByValue {

	}
}
