package app.wallpaper2;

import lambda.BaseSupplier;

import function.Supplier;

import core.Unit;

/**
 * Shared no-op supplier that always returns Unit; use INSTANCE instead of new copies.
 */
public final class EmptyAction extends BaseSupplier implements Supplier {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
