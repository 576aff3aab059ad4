package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * file and module are native handles; a null module marks a PCH, and loc and isImplicit only carry
 * meaning for modules.
 */
public class CXIdxImportedASTFileInfo extends Structure {
	/**
	 *            Top level AST file containing the imported PCH, module or
	 *            submodule.
	 */
	public Pointer file;
	/**
	 *            The imported module or null if the AST file is a PCH.
	 */
	public Pointer module;
	/**
	 *            Location where the file is imported. Applicable only for
	 *            modules.
	 */
	public CXIdxLoc loc;
	/**
	 *            Non-zero if an inclusion directive was automatically turned
	 *            into a module import. Applicable only for modules.
	 */
	public int isImplicit;

	public CXIdxImportedASTFileInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// Order is the native layout: two pointers, the inline location, then the int flag.
		return Arrays.asList(new String[] { "file", "module", "loc",
				"isImplicit" });
	}

	public CXIdxImportedASTFileInfo(Pointer file, Pointer module,
			CXIdxLoc loc, int isImplicit) {
		super();
		this.file = file;
		this.module = module;
		this.loc = loc;
		this.isImplicit = isImplicit;
	}

	public static class ByReference extends CXIdxImportedASTFileInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxImportedASTFileInfo implements
			Structure.ByValue {

	}
}
