/*
 * Maps a native code-completion result block for JNA: Results points at the first
 * CXCompletionResult, and NumResults says how many entries follow it.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXCodeCompleteResults extends Structure {
	/**
	 *            The code-completion results.
	 */
	public CXCompletionResult.ByReference Results;
	/**
	 *            The number of code-completion results stored in the Results array.
	 */
	public int NumResults;

	public CXCodeCompleteResults() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// The order must match the native layout, because JNA derives each field's offset from
		// this list; swapping the names would read NumResults from pointer bytes.
		return Arrays.asList(new String[] { "Results", "NumResults" });
	}

	public CXCodeCompleteResults(CXCompletionResult.ByReference Results,
			int NumResults) {
		super();
		this.Results = Results;
		this.NumResults = NumResults;
	}

	public static class ByReference extends CXCodeCompleteResults implements
			Structure.ByReference {
	}

	public static class ByValue extends CXCodeCompleteResults implements
			Structure.ByValue {

	}
}
