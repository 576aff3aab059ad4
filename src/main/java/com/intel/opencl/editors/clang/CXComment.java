/*
 * Maps a two-member native struct for JNA, holding an opaque AST node pointer and the translation
 * unit it belongs to.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXComment extends Structure {
	public Pointer ASTNode;
	public ClangLibrary.CXTranslationUnit TranslationUnit;

	public CXComment() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// ASTNode must stay before TranslationUnit, as in the native layout, or both fields are
		// read from the wrong offsets.
		return Arrays.asList(new String[] { "ASTNode", "TranslationUnit" });
	}

	public CXComment(Pointer ASTNode,
			ClangLibrary.CXTranslationUnit TranslationUnit) {
		super();
		this.ASTNode = ASTNode;
		this.TranslationUnit = TranslationUnit;
	}

	public static class ByReference extends CXComment implements
			Structure.ByReference {
	}

	public static class ByValue extends CXComment implements
			Structure.ByValue {

	}
}
