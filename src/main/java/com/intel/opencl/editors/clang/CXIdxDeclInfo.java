/*
 * Mirrors the declaration record that libclang hands to the indexDeclaration callback, so JNA can
 * read it from native memory. JNA computes each field's offset from the order given in
 * getFieldOrder, which must match the native layout exactly. Reordering or dropping a name would
 * shift every later field. The ByReference and ByValue subclasses choose whether the struct
 * crosses the native boundary as a pointer or as an inline copy.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

public class CXIdxDeclInfo extends Structure {
	public CXIdxEntityInfo.ByReference entityInfo;
	public CXCursor cursor;
	public CXIdxLoc loc;
	public CXIdxContainerInfo.ByReference semanticContainer;
	/**
	 * Generally same as semanticContainer but can be different in cases like
	 * out-of-line C++ member functions.
	 */
	public CXIdxContainerInfo.ByReference lexicalContainer;
	/**
	 * These int fields are C booleans where nonzero means true. IndexerTest sees isDefinition and
	 * isRedeclaration as 0 or 1, for example 0 and 0 for a prototype and 1 and 1 for the later
	 * body.
	 */
	public int isRedeclaration;
	public int isDefinition;
	public int isContainer;
	public CXIdxContainerInfo.ByReference declAsContainer;
	/**
	 * Whether the declaration exists in code or was created implicitly by the
	 * compiler, e.g. implicit Objective-C methods for properties.
	 */
	public int isImplicit;
	/**
	 *            Array of CXIdxAttrInfo pointers; numAttributes counts them.
	 */
	public PointerByReference attributes;
	/**
	 * When this is zero, loops bounded by it never touch attributes. Otherwise entry i lies i
	 * pointer widths into the array, as IndexerTest.element reads it.
	 */
	public int numAttributes;
	public int flags;

	public CXIdxDeclInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		return Arrays.asList(new String[] { "entityInfo", "cursor", "loc",
				"semanticContainer", "lexicalContainer", "isRedeclaration",
				"isDefinition", "isContainer", "declAsContainer", "isImplicit",
				"attributes", "numAttributes", "flags" });
	}

	/**
	 * Only assigns the Java fields; JNA copies them to native memory when the struct is written
	 * for a call.
	 */
	public CXIdxDeclInfo(CXIdxEntityInfo.ByReference entityInfo,
			CXCursor cursor, CXIdxLoc loc,
			CXIdxContainerInfo.ByReference semanticContainer,
			CXIdxContainerInfo.ByReference lexicalContainer,
			int isRedeclaration, int isDefinition, int isContainer,
			CXIdxContainerInfo.ByReference declAsContainer, int isImplicit,
			PointerByReference attributes, int numAttributes, int flags) {
		super();
		this.entityInfo = entityInfo;
		this.cursor = cursor;
		this.loc = loc;
		this.semanticContainer = semanticContainer;
		this.lexicalContainer = lexicalContainer;
		this.isRedeclaration = isRedeclaration;
		this.isDefinition = isDefinition;
		this.isContainer = isContainer;
		this.declAsContainer = declAsContainer;
		this.isImplicit = isImplicit;
		this.attributes = attributes;
		this.numAttributes = numAttributes;
		this.flags = flags;
	}

	public static class ByReference extends CXIdxDeclInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxDeclInfo implements
			Structure.ByValue {

	}
}
