/*
 * Binds the fragment_info views to a ViewModelInfo held in mVrum. Changes arrive through setVrum
 * or through four observed MutableLiveData values. Each change sets a bit in mDirtyFlags under the
 * object's lock, and requestRebind then leads to executeBindings. executeBindings takes and clears
 * the flags and updates only the view groups whose masks match. Bits 0x10 (a new view model) and
 * 0x20 (invalidateAll) appear in every group mask, so either one refreshes all views. Three
 * listener wrappers are created once and reused; they forward clicks to the view model's toGame,
 * setSelected and donwItem.
 */
package invi.sibleit.emframe55.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import invi.sibleit.emframe55.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here fill slots 7 to 13 of the array built by mapBindings. Slots 0 to 6
        // hold the views with binding expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 7);
        sViewsWithIds.put(R.id.backMastah, 8);
        sViewsWithIds.put(R.id.relations, 9);
        sViewsWithIds.put(R.id.carder, 10);
        sViewsWithIds.put(R.id.asfd, 11);
        sViewsWithIds.put(R.id.picFaaa, 12);
        sViewsWithIds.put(R.id.relativeLayout3, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root, mboundView3 shows the item title and mboundView6 is the button
     * wired to toGame. None of the three has a public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private OnClickListenerImpl mVrumToGameAndroidViewViewOnClickListener;
    /**
     * All three listener fields start null and are created the first time executeBindings sees a
     * non-null view model. Later passes only call setValue on them.
     */
    private OnClickListenerImpl1 mVrumSetSelectedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVrumDonwItemAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns 14 slots, one for each view this binding knows.
     */
    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of LiveData slots handled in onFieldChange. Each cast picks its view by
     * slot: 1 viewPager, 2 isFavourite, 4 descriptionFFF, 5 dwnload, the rest from sViewsWithIds.
     */
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings located these views by their tags; clearing the tags leaves them free for
        // other use.
        this.descriptionFFF.setTag(null);
        this.dwnload.setTag(null);
        this.isFavourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even with a null
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is in every group mask. Example:
                // 0x20 & 0x32 is non-zero, so the title and description are reapplied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1 value, before any binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the Vrum variable id, the same one passed to notifyPropertyChanged. Any other id
        // returns false, meaning this layout has no such variable.
        if (4 == variableId) {
            setVrum((invi.sibleit.emframe55.ViewModelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVrum(@Nullable invi.sibleit.emframe55.ViewModelInfo Vrum) {
        // The field is assigned before bit 0x10 is set, so the next executeBindings reads the new
        // model. requestRebind then schedules that pass.
        this.mVrum = Vrum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 whatSelectedHow, 1
        // itemk, 2 stateLoadingIt, 3 isLodaingON. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVrumWhatSelectedHow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVrumItemk((androidx.lifecycle.MutableLiveData<invi.sibleit.emframe55.Item>) object, fieldId);
            case 2 :
                return onChangeVrumStateLoadingIt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVrumIsLodaingON((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. It sets bit 0x1, the bit for slot 0; any
     * other fieldId leaves the flags alone.
     */
    private boolean onChangeVrumWhatSelectedHow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VrumWhatSelectedHow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a change to itemk sets 0x2, which falls only under the 0x32 mask.
     */
    private boolean onChangeVrumItemk(androidx.lifecycle.MutableLiveData<invi.sibleit.emframe55.Item> VrumItemk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives the visibility of the two buttons through the 0x34 mask.
     */
    private boolean onChangeVrumStateLoadingIt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VrumStateLoadingIt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which selects the download button text through the 0x38 mask.
     */
    private boolean onChangeVrumIsLodaingON(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VrumIsLodaingON, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vrumWhatSelectedHow = null;
        java.lang.Boolean vrumWhatSelectedHowGetValue = null;
        boolean vrumIsLodaingONInt8 = false;
        java.lang.String vrumIsLodaingONInt8DwnloadAndroidStringDownloading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vrumStateLoadingIt = null;
        invi.sibleit.emframe55.Item vrumItemkGetValue = null;
        boolean vrumItemJavaLangObjectNull = false;
        boolean vrumStateLoadingItUnboxed = false;
        java.lang.Boolean vrumStateLoadingItGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vrumIsLodaingON = null;
        java.lang.Boolean vrumIsLodaingONGetValue = null;
        int vrumStateLoadingItInt8Int8Int0 = 0;
        int vrumStateLoadingItInt8Int8 = 0;
        java.lang.String vrumItemkTitle = null;
        // Read once so every group in this pass uses the same model, even if setVrum runs
        // meanwhile.
        invi.sibleit.emframe55.ViewModelInfo vrum = mVrum;
        java.lang.String vrumItemkDescription = null;
        androidx.lifecycle.MutableLiveData<invi.sibleit.emframe55.Item> vrumItemk = null;
        OnClickListenerImpl vrumToGameListener = null;
        OnClickListenerImpl1 vrumSetSelectedListener = null;
        OnClickListenerImpl2 vrumDonwItemListener = null;

        // 0x3f covers bits 0 to 5, so any input change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a change in whatSelectedHow (0x1), a new model (0x10) or full invalidation
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vrum != null) {
                        // read Vrum.whatSelectedHow
                        vrumWhatSelectedHow = vrum.getWhatSelectedHow();
                    }
                    // Registering a null LiveData when the model is null drops the earlier
                    // observer. A non-null one is observed so later values reach onFieldChange
                    // slot 0.
                    updateLiveDataRegistration(0, vrumWhatSelectedHow);


                    // The value may still be null; safeUnbox later turns that into false, which
                    // unchecks the box.
                    if (vrumWhatSelectedHow != null) {
                        // read Vrum.whatSelectedHow.getValue()
                        vrumWhatSelectedHowGetValue = vrumWhatSelectedHow.getValue();
                    }
            }
            // The listeners depend only on the model itself, so only bits 0x10 and 0x20 reach this
            // block.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (vrum != null) {
                        // read Vrum::toGame
                        if (mVrumToGameAndroidViewViewOnClickListener == null) {
                            mVrumToGameAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue would return null for a null model, but it is called only
                        // inside the null check. With no model the locals stay null and the views
                        // lose their click handlers.
                        vrumToGameListener = mVrumToGameAndroidViewViewOnClickListener.setValue(vrum);
                        // read Vrum::setSelected
                        if (mVrumSetSelectedAndroidViewViewOnClickListener == null) {
                            mVrumSetSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vrumSetSelectedListener = mVrumSetSelectedAndroidViewViewOnClickListener.setValue(vrum);
                        // read Vrum::donwItem
                        if (mVrumDonwItemAndroidViewViewOnClickListener == null) {
                            mVrumDonwItemAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        vrumDonwItemListener = mVrumDonwItemAndroidViewViewOnClickListener.setValue(vrum);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (vrum != null) {
                            // read Vrum.itemk
                            vrumItemk = vrum.getItemk();
                        }
                        updateLiveDataRegistration(1, vrumItemk);


                        if (vrumItemk != null) {
                            // read Vrum.itemk.getValue()
                            vrumItemkGetValue = vrumItemk.getValue();
                        }


                        // When the item or any link before it is null, the title and description
                        // stay null and both texts are cleared.
                        vrumItemJavaLangObjectNull = (vrumItemkGetValue) != (null);
                    if (vrumItemJavaLangObjectNull) {



                                // read Vrum.itemk.title
                                vrumItemkTitle = vrumItemkGetValue.getTitle();
                                // read Vrum.itemk.description
                                vrumItemkDescription = vrumItemkGetValue.getDescription();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (vrum != null) {
                            // read Vrum.stateLoadingIt
                            vrumStateLoadingIt = vrum.getStateLoadingIt();
                        }
                        updateLiveDataRegistration(2, vrumStateLoadingIt);


                        if (vrumStateLoadingIt != null) {
                            // read Vrum.stateLoadingIt.getValue()
                            vrumStateLoadingItGetValue = vrumStateLoadingIt.getValue();
                        }


                        // safeUnbox maps a null Boolean to false, so a missing state counts as not
                        // loading.
                        vrumStateLoadingItUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vrumStateLoadingItGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vrumStateLoadingItUnboxed) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                            // Example: stateLoadingIt true gives dwnload 8 (View.GONE) and
                            // mboundView6 0 (View.VISIBLE); false swaps them, so exactly one
                            // button shows.
                            vrumStateLoadingItInt8Int8Int0 = ((vrumStateLoadingItUnboxed) ? (8) : (0));
                            vrumStateLoadingItInt8Int8 = ((vrumStateLoadingItUnboxed) ? (0) : (8));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (vrum != null) {
                            // read Vrum.isLodaingON
                            vrumIsLodaingON = vrum.isLodaingON();
                        }
                        updateLiveDataRegistration(3, vrumIsLodaingON);


                        if (vrumIsLodaingON != null) {
                            // read Vrum.isLodaingON.getValue()
                            vrumIsLodaingONGetValue = vrumIsLodaingON.getValue();
                        }


                        // A null value counts as false, which selects the dwnld string.
                        vrumIsLodaingONInt8 = androidx.databinding.ViewDataBinding.safeUnbox(vrumIsLodaingONGetValue);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(vrumIsLodaingONInt8) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Both strings come from the dwnload view's resources, so they follow that
                    // view's configuration.
                    if (vrumIsLodaingONInt8) {
                            // read Vrum.isLodaingON?@string/downloading:@string/dwnld
                            vrumIsLodaingONInt8DwnloadAndroidStringDownloading = this.dwnload.getResources().getString(invi.sibleit.emframe55.R.string.downloading);
                    }
                    else {
                            // read Vrum.isLodaingON?@string/downloading:@string/dwnld
                            vrumIsLodaingONInt8DwnloadAndroidStringDownloading = this.dwnload.getResources().getString(invi.sibleit.emframe55.R.string.dwnld);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Set only when the model changed or everything was invalidated. A null listener
            // removes click handling from all three views.
            this.dwnload.setOnClickListener(vrumDonwItemListener);
            this.isFavourite.setOnClickListener(vrumSetSelectedListener);
            this.mboundView6.setOnClickListener(vrumToGameListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Skipped for changes that only touch other groups, so the text is not reset
            // needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dwnload, vrumIsLodaingONInt8DwnloadAndroidStringDownloading);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Unboxed again here because the local Boolean may be null when the model or its
            // LiveData is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isFavourite, androidx.databinding.ViewDataBinding.safeUnbox(vrumWhatSelectedHowGetValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The visibilities computed above stay 0 if the block that sets them did not run, but
            // both share the 0x34 mask, so they are always fresh when applied.
            this.dwnload.setVisibility(vrumStateLoadingItInt8Int8Int0);
            this.mboundView6.setVisibility(vrumStateLoadingItInt8Int8);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionFFF, vrumItemkDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vrumItemkTitle);
            // AppKt.setterImg receives the ImageView and the raw item, which is null whenever the
            // model, its LiveData or the value is null.
            invi.sibleit.emframe55.AppKt.setterImg(this.viewPager, vrumItemkGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private invi.sibleit.emframe55.ViewModelInfo value;
        /**
         * Returns null for a null model, so the binding clears the click handler instead of
         * installing one that would fail.
         */
        public OnClickListenerImpl setValue(invi.sibleit.emframe55.ViewModelInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this object is installed as a listener only after
            // setValue returned it.
            value.toGame(arg0); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks on isFavourite to setSelected.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private invi.sibleit.emframe55.ViewModelInfo value;
        public OnClickListenerImpl1 setValue(invi.sibleit.emframe55.ViewModelInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setSelected(arg0); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks on dwnload to donwItem.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private invi.sibleit.emframe55.ViewModelInfo value;
        public OnClickListenerImpl2 setValue(invi.sibleit.emframe55.ViewModelInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.donwItem(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vrum.whatSelectedHow
        flag 1 (0x2L): vrum.itemk
        flag 2 (0x4L): vrum.stateLoadingIt
        flag 3 (0x8L): vrum.isLodaingON
        flag 4 (0x10L): vrum
        flag 5 (0x20L): null
        flag 6 (0x40L): vrum.isLodaingON?@string/downloading:@string/dwnld
        flag 7 (0x80L): vrum.isLodaingON?@string/downloading:@string/dwnld
        flag 8 (0x100L): vrum.stateLoadingIt.getValue ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vrum.stateLoadingIt.getValue ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vrum.stateLoadingIt.getValue ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vrum.stateLoadingIt.getValue ? View.VISIBLE : View.GONE
    flag mapping end*/
}
