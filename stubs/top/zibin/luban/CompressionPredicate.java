// Small working replacement for Luban's filter (top.zibin:luban, not served): true compresses the
// file at the path.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
