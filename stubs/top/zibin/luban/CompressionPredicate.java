// Stand-in for Luban (top.zibin.luban.CompressionPredicate), which no registry here serves: decides per path
// whether a file is compressed (true) or handed back as it is. Java, as callers override apply with String and
// pass lambdas taking String?.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
