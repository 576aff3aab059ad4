/*
 * Maps a native struct whose only member is a cursor, stored inline, for the lexical container of
 * an indexed item.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxContainerInfo extends Structure {
	/**
	 * The cursor for the container.
	 */
	public CXCursor cursor;

	public CXIdxContainerInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "cursor" });
	}

	/**
	 * Sets the cursor only in Java; the native memory is updated when JNA writes the structure,
	 * for example when it is passed to a native call.
	 */
	public CXIdxContainerInfo(CXCursor cursor) {
		super();
		this.cursor = cursor;
	}

	public static class ByReference extends CXIdxContainerInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxContainerInfo implements
			Structure.ByValue {

	}
}
