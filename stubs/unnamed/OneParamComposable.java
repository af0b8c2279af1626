// Stand-in for a shrunk composable with one parameter: a renders it with that parameter.
package unnamed;

public interface OneParamComposable {
    Object a(Object parameter, Composer composer, int changed);
}
