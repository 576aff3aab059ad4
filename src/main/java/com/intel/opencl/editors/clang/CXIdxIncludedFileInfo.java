package com.intel.opencl.editors.clang;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxIncludedFileInfo extends Structure {
	/**
	 * Location of '#' in the #include/#import directive.
	 */
	public CXIdxLoc hashLoc;
	/**
	 * Filename as was specified in the code. Could be null.
	 */
	public Pointer filename;
	/**
	 * The actual file that the #include/#import directive resolved to.
	 */
	public Pointer file;
	/**
	 * C ints used as flags: any non-zero value means true, so test with != 0 rather than == 1.
	 */
	public int isImport;
	public int isAngled;
	/**
	 *            Non-zero if the directive was automatically turned into a
	 *            module import.
	 */
	public int isModuleImport;

	public CXIdxIncludedFileInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// hashLoc is embedded inline first, so the two pointers start only after its full size;
		// the order must match the native layout.
		return Arrays.asList(new String[] { "hashLoc", "filename", "file",
				"isImport", "isAngled", "isModuleImport" });
	}

	public CXIdxIncludedFileInfo(CXIdxLoc hashLoc, Pointer filename,
			Pointer file, int isImport, int isAngled, int isModuleImport) {
		super();
		this.hashLoc = hashLoc;
		this.filename = filename;
		this.file = file;
		this.isImport = isImport;
		this.isAngled = isAngled;
		this.isModuleImport = isModuleImport;
	}

	public static class ByReference extends CXIdxIncludedFileInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxIncludedFileInfo implements
			Structure.ByValue {

	}
}
