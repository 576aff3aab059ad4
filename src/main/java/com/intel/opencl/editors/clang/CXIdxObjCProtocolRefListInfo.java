/*
 * Maps a native list header: a pointer to an array of protocol-reference pointers and the number
 * of entries it holds.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

public class CXIdxObjCProtocolRefListInfo extends Structure {
	/**
	 * Typed as a pointer to a pointer; reading entry i means taking the i-th pointer from that
	 * array, for i below numProtocols.
	 */
	public PointerByReference protocols;
	public int numProtocols;

	public CXIdxObjCProtocolRefListInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "protocols", "numProtocols" });
	}

	public CXIdxObjCProtocolRefListInfo(PointerByReference protocols,
			int numProtocols) {
		super();
		this.protocols = protocols;
		this.numProtocols = numProtocols;
	}

	public static class ByReference extends CXIdxObjCProtocolRefListInfo
			implements Structure.ByReference {
	}

	public static class ByValue extends CXIdxObjCProtocolRefListInfo implements
			Structure.ByValue {

	}
}
