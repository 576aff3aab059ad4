/*
 * Parses the file named by the first argument as OpenCL, asks libclang for completions at the
 * given line and column, and prints each result's cursor kind followed by its chunk texts. Chunks
 * are separated by spaces.
 */
import com.intel.opencl.editors.clang.*;
import com.sun.jna.Pointer;

/**
 * Prints the completions at a line and column of an OpenCL file, one per line: the CursorKind,
 * then the text of each chunk. Usage: Complete FILE LINE COLUMN
 */
public class Complete {
	public static void main(String[] args) {
		ClangLibrary clang = ClangLibrary.INSTANCE;
		Pointer index = clang.clang_createIndex(0, 0);
		// The two arguments make clang treat the file as OpenCL C, and the count passed after them
		// must equal the array length.
		ClangLibrary.CXTranslationUnit tu = clang.clang_parseTranslationUnit(
				index, args[0], new String[] { "-x", "cl" }, 2, null, 0, 0);
		if (tu == null)
			throw new IllegalStateException("cannot parse " + args[0]);
		CXCodeCompleteResults.ByReference results = clang.clang_codeCompleteAt(
				tu, args[0], Integer.parseInt(args[1]),
				Integer.parseInt(args[2]), null, 0, 0);
		if (results != null && results.NumResults > 0) {
			for (CXCompletionResult result : (CXCompletionResult[]) results.Results
					.toArray(results.NumResults)) {
				StringBuilder line = new StringBuilder().append(result.CursorKind);
				for (int i = 0; i < clang.clang_getNumCompletionChunks(result.CompletionString); i++) {
					CXString.ByValue chunk = clang.clang_getCompletionChunkText(
							result.CompletionString, i);
					line.append(' ').append(clang.clang_getCString(chunk));
					// Each chunk string belongs to the caller, so it is released as soon as its
					// characters are appended.
					clang.clang_disposeString(chunk);
				}
				System.out.println(line);
			}
		}
		if (results != null)
			clang.clang_disposeCodeCompleteResults(results);
		clang.clang_disposeTranslationUnit(tu);
		clang.clang_disposeIndex(index);
	}
}
