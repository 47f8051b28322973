/*
 * Fixes an integer case number for each OperationType value, indexed by ordinal. Because the
 * tables are filled from ordinal() when the class loads, the labels stay correct even if the
 * enum's constants are reordered.
 */
package app.data.remote;

// Ordinal lookup tables for two switches over OperationType.
public final class NetworkOperationSwitchMap {
    public static final int[] $SwitchMap$app$data$remote$OperationType = new int[OperationType.values().length];
    public static final int[] $SwitchMap$app$data$remote$OperationType$;

    static {
        $SwitchMap$app$data$remote$OperationType[OperationType.NETWORK_GET.ordinal()] = 1;
        $SwitchMap$app$data$remote$OperationType[OperationType.NETWORK_CUD.ordinal()] = 2;
        $SwitchMap$app$data$remote$OperationType[OperationType.DATA.ordinal()] = 3;
        // The second table maps only NETWORK_GET and NETWORK_CUD, so DATA and any other constant
        // keep the default 0.
        $SwitchMap$app$data$remote$OperationType$ = new int[OperationType.values().length];
        $SwitchMap$app$data$remote$OperationType$[OperationType.NETWORK_GET.ordinal()] = 1;
        $SwitchMap$app$data$remote$OperationType$[OperationType.NETWORK_CUD.ordinal()] = 2;
    }
}
