/*
 * Concrete binding for the item row. It keeps the root, the picture and the title views plus one
 * click listener, and it tracks changed inputs in mDirtyFlags. setMod and setVmu store their value
 * and set a bit. executeBindings takes and clears the mask, then redoes only the parts whose bits
 * are set. A row click goes through OnClickListener into _internalCallbackOnClick, which reads mod
 * and vmu as they are at click time.
 */
package invi.sibleit.emframe55.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import invi.sibleit.emframe55.BR;
import invi.sibleit.emframe55.R;

/**
 * Binds the row's picture and title from mod, and a click on the row to vmu.openInfo(mod).
 */
public class ItemBindingImpl extends ItemBinding implements invi.sibleit.emframe55.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 3 is postbox's slot in the bindings array that mapBindings fills. Slots 0 to 2 hold the
        // root, the picture and the title.
        sViewsWithIds.put(R.id.postbox, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags the views were found by are cleared once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new invi.sibleit.emframe55.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only 0x4. The 0x5 tests also match 0x4, so the first pass sets the
        // listener, the picture and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for the parts with no variable. It also lies in the 0x5 mask, so a
                // full invalidation redoes the picture and the title too.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.mod == variableId) {
            setMod((invi.sibleit.emframe55.Item) variable);
        }
        else if (BR.vmu == variableId) {
            setVmu((invi.sibleit.emframe55.ViewModelMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMod(@Nullable invi.sibleit.emframe55.Item Mod) {
        this.mMod = Mod;
        synchronized(this) {
            // Example: after setMod the mask holds 0x1. 0x1 & 0x5 is non-zero, so the picture and
            // the title are redone. 0x1 & 0x4 is 0, so the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mod);
        super.requestRebind();
    }
    @Override
    public void setVmu(@Nullable invi.sibleit.emframe55.ViewModelMain Vmu) {
        // vmu is read only by the click lambda at click time, so setVmu requests no rebind and
        // executeBindings tests no 0x2 bit. The bit still makes hasPendingBindings return true.
        this.mVmu = Vmu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmu);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so setters that run during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        invi.sibleit.emframe55.Item mod = mMod;
        java.lang.String modTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null mod leaves the title null and passes null on to setterImg.
                if (mod != null) {
                    // read mod.title
                    modTitle = mod.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            invi.sibleit.emframe55.AppKt.setterImg(this.mboundView1, mod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modTitle);
        }
    }
    // Lambda impl: @{() -> vmu.openInfo(mod)}
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        invi.sibleit.emframe55.Item mod = mMod;
        invi.sibleit.emframe55.ViewModelMain vmu = mVmu;
        // A click before vmu is set does nothing. mod is passed as it is, even when it is null.
        if ((vmu) != (null)) {
            vmu.openInfo(mod);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): mod
        flag 1 (0x2L): vmu
        flag 2 (0x4L): null
    flag mapping end*/
}
