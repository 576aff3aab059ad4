/*
 * Maps a native entity record that the other indexing structures share. It holds three int enum
 * values for kind, template kind and language, two raw pointers, an inline cursor, and a pointer
 * to an attribute-pointer array with its count. Base-class, protocol and property records point at
 * instances of it through ByReference fields.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

public class CXIdxEntityInfo extends Structure {
	public int /* CXIdxEntityKind */kind;
	public int /* CXIdxEntityCXXTemplateKind */templateKind;
	public int /* CXIdxEntityLanguage */lang;
	/**
	 * name and USR stay raw pointers, so any text behind them must be read through the Pointer by
	 * the caller.
	 */
	public Pointer name;
	public Pointer USR;
	public CXCursor cursor;
	/**
	 *            Array of CXIdxAttrInfo pointers, representing the attributes
	 *            attached to this entity.
	 */
	public PointerByReference attributes;
	/**
	 * The number of entries reachable through attributes; nothing checks it against the array.
	 */
	public int numAttributes;

	public CXIdxEntityInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "kind", "templateKind", "lang",
				"name", "USR", "cursor", "attributes", "numAttributes" });
	}

	public CXIdxEntityInfo(int kind, int templateKind,
			int lang, Pointer name, Pointer USR, CXCursor cursor,
			PointerByReference attributes, int numAttributes) {
		super();
		this.kind = kind;
		this.templateKind = templateKind;
		this.lang = lang;
		this.name = name;
		this.USR = USR;
		this.cursor = cursor;
		this.attributes = attributes;
		this.numAttributes = numAttributes;
	}

	public static class ByReference extends CXIdxEntityInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxEntityInfo implements
			Structure.ByValue {

	}
}
