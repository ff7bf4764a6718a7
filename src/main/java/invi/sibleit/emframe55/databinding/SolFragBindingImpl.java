/*
 * Concrete binding for sol_frag, which only locates views. mapBindings fills a ten-slot array.
 * Slot 0 is the FrameLayout root, and slots 1 to 9 are the views listed in sViewsWithIds. The
 * constructor hands slots 1 to 9 to the parent in that order. With no variables, setVariable
 * refuses every id and executeBindings only clears the dirty mask.
 */
package invi.sibleit.emframe55.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import invi.sibleit.emframe55.R;

/**
 * sol_frag binds no expressions: the binding only hands out the views found by id.
 */
public class SolFragBindingImpl extends SolFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array and must match the cast in the constructor.
        // For example, slot 5 must hold the VideoView.
        sViewsWithIds.put(R.id.fullchi, 1);
        sViewsWithIds.put(R.id.fullchi2, 2);
        sViewsWithIds.put(R.id.gifovaText, 3);
        sViewsWithIds.put(R.id.gifovuy, 4);
        sViewsWithIds.put(R.id.linn, 5);
        sViewsWithIds.put(R.id.oceanYes, 6);
        sViewsWithIds.put(R.id.privxxxs, 7);
        sViewsWithIds.put(R.id.termsofused, 8);
        sViewsWithIds.put(R.id.titik, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SolFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SolFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.VideoView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag only keeps hasPendingBindings true until the first pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // false tells the caller that no variable with that id exists in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
