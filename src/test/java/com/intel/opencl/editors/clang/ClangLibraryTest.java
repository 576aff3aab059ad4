/*
 * Exercises the libclang bindings end to end by writing small OpenCL sources to a temporary file
 * and parsing them. It then checks completion, cursor, reference, doc comment and availability
 * results. Each test instance gets a fresh index. parse stores the translation unit and path that
 * cursorAt and the @After hook rely on, so parse must run first.
 */
package com.intel.opencl.editors.clang;

import static org.junit.Assert.*;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClangLibraryTest {
	static final ClangLibrary clang = ClangLibrary.INSTANCE;

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	Pointer index = clang.clang_createIndex(0, 0);
	ClangLibrary.CXTranslationUnit tu;
	String path;

	@After
	public void dispose() {
		if (tu != null)
			clang.clang_disposeTranslationUnit(tu);
		clang.clang_disposeIndex(index);
	}

	ClangLibrary.CXTranslationUnit parse(String source) throws Exception {
		File file = dir.newFile("k.cl");
		Files.writeString(file.toPath(), source);
		path = file.getPath();
		// The file is parsed from disk with no unsaved-file overrides; -x cl forces OpenCL C
		// whatever the extension.
		tu = clang.clang_parseTranslationUnit(index, path, new String[] {
				"-x", "cl" }, 2, null, 0, 0);
		assertNotNull(tu);
		return tu;
	}

	CXCursor.ByValue cursorAt(int line, int column) {
		// Resolves the position through the file handle and then a location, using the path stored
		// by parse.
		return clang.clang_getCursor(tu, clang.clang_getLocation(tu,
				clang.clang_getFile(tu, path), line, column));
	}

	/**
	 * Reads a returned CXString and disposes it at once, so callers never keep native strings.
	 */
	static String text(CXString.ByValue string) {
		String text = clang.clang_getCString(string);
		clang.clang_disposeString(string);
		return text;
	}

	/** Reads a CXString embedded in a struct, which libclang takes by value. */
	static String inline(CXString string) {
		// Copies the two fields into a ByValue struct because clang_getCString takes one. The
		// string is not disposed here, since it belongs to the enclosing struct.
		CXString.ByValue value = new CXString.ByValue();
		value.data = string.data;
		value.private_flags = string.private_flags;
		return clang.clang_getCString(value);
	}

	static String lineColumn(CXSourceLocation.ByValue location) {
		IntByReference line = new IntByReference(), column = new IntByReference();
		clang.clang_getSpellingLocation(location, new PointerByReference(),
				line, column, new IntByReference());
		return line.getValue() + ":" + column.getValue();
	}

	@Test
	public void completesFunctionsAndLocals() throws Exception {
		parse("int compute(int x) { return x; }\n"
				+ "kernel void k(global int *out) {\n"
				+ "int counter = 0;\n"
				+ "out[0] = co;\n}\n");
		// Position 4:12 falls just after "co" in the assignment, so both compute and counter match
		// the typed prefix.
		CXCodeCompleteResults.ByReference results = clang.clang_codeCompleteAt(
				tu, path, 4, 12, null, 0, 0);
		assertTrue(results.NumResults > 0);
		List<String> seen = new ArrayList<>();
		for (CXCompletionResult result : (CXCompletionResult[]) results.Results
				.toArray(results.NumResults)) {
			StringBuilder chunks = new StringBuilder();
			for (int i = 0; i < clang.clang_getNumCompletionChunks(result.CompletionString); i++)
				chunks.append(text(clang.clang_getCompletionChunkText(
						result.CompletionString, i)));
			// Chunks are joined without separators, which is why the expected entries read
			// intcompute and intcounter.
			seen.add(result.CursorKind + " " + chunks);
		}
		clang.clang_disposeCodeCompleteResults(results);
		assertTrue(seen.toString(), seen.contains("8 intcompute(__private int x)"));
		assertTrue(seen.toString(), seen.contains("9 __private intcounter"));
	}

	@Test
	public void cursorGivesSpellingAndExtent() throws Exception {
		parse("int compute(int x) { return x; }\n"
				+ "int use(void) { return compute(2); }\n");
		// Position 2:24 is the call compute(2) inside use, so the cursor there spells compute. The
		// extent of the declaration at 1:5 ends at 1:33, one column past the closing brace at
		// 1:32.
		assertEquals("compute", text(clang.clang_getCursorSpelling(cursorAt(2, 24))));
		CXSourceRange.ByValue extent = clang.clang_getCursorExtent(cursorAt(1, 5));
		assertEquals("1:1", lineColumn(clang.clang_getRangeStart(extent)));
		assertEquals("1:33", lineColumn(clang.clang_getRangeEnd(extent)));
	}

	@Test
	public void findsEveryReference() throws Exception {
		parse("int compute(int x) { return x; }\n"
				+ "int use(void) { return compute(1) + compute(2); }\n");
		List<String> found = new ArrayList<>();
		CXCursorAndRangeVisitor.ByValue visitor = new CXCursorAndRangeVisitor.ByValue();
		// Returning 1 lets the search continue, as the three expected hits show: the declaration
		// itself and both calls.
		visitor.visit = (context, cursor, range) -> {
			found.add(lineColumn(clang.clang_getRangeStart(range)));
			return 1;
		};
		assertEquals(0, clang.clang_findReferencesInFile(cursorAt(1, 5),
				clang.clang_getFile(tu, path), visitor));
		assertEquals(List.of("1:5", "2:24", "2:37"), found);
	}

	@Test
	public void readsDocComments() throws Exception {
		parse("/** Adds one to its argument. */\n"
				+ "int inc(int x) { return x + 1; }\n"
				+ "int bare(int x) { return x; }\n");
		CXComment.ByValue comment = clang.clang_Cursor_getParsedComment(cursorAt(2, 5));
		// The comment struct refers back to its translation unit. For bare, which has no doc
		// comment, the struct comes back with a null ASTNode rather than as null.
		assertEquals(tu, comment.TranslationUnit);
		assertTrue(text(clang.clang_FullComment_getAsXML(comment)).contains(
				"Adds one to its argument."));
		assertNull(clang.clang_Cursor_getParsedComment(cursorAt(3, 5)).ASTNode);
	}

	@Test
	public void readsPlatformAvailability() throws Exception {
		parse("int old(void) __attribute__((availability(macos, introduced=10.4,"
				+ " deprecated=10.6, obsoleted=10.7.1, message=\"use new\")));\n");
		// toArray allocates two contiguous entries, as the native function requires. The call
		// returns 1, the number of entries the cursor actually has.
		CXPlatformAvailability[] entries = (CXPlatformAvailability[]) new CXPlatformAvailability()
				.toArray(2);
		assertEquals(1, clang.clang_getCursorPlatformAvailability(cursorAt(1, 5),
				null, null, null, null, entries, 2));
		CXPlatformAvailability entry = entries[0];
		assertEquals("macos", inline(entry.Platform));
		assertEquals(List.of(10, 4, -1), List.of(entry.Introduced.Major,
				entry.Introduced.Minor, entry.Introduced.Subminor));
		assertEquals(List.of(10, 6), List.of(entry.Deprecated.Major,
				entry.Deprecated.Minor));
		assertEquals(List.of(10, 7, 1), List.of(entry.Obsoleted.Major,
				entry.Obsoleted.Minor, entry.Obsoleted.Subminor));
		assertEquals("use new", inline(entry.Message));
		clang.clang_disposeCXPlatformAvailability(entry);
	}

	@Test
	public void fieldConstructorsRejectWrongArraySizes() {
		Pointer[] one = new Pointer[1];
		assertThrows(IllegalArgumentException.class, () -> new CXCursor(0, 0, one));
		assertThrows(IllegalArgumentException.class, () -> new CXIdxLoc(one, 0));
		assertThrows(IllegalArgumentException.class, () -> new CXSourceLocation(one, 0));
	}
}
