/*
 * Binds three contact records (leader, primary and additional) and a student view model onto a
 * scrolling profile layout of 23 views, showing each field's text and hiding any row whose value
 * is an empty string. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes and clears those bits and redraws only
 * the sections whose bit is set. Bit 0x10, which only invalidateAll sets, also attaches the
 * sixteen click listeners. Each listener carries a number that _internalCallbackOnClick switches
 * on: it reads the current contact and view model at click time and asks the view model to start a
 * phone, text, email, map or navigation action for one field.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.sni.teacher.ux.student.ExtentType;

/**
 * Implements the Listener interface so that one method, _internalCallbackOnClick, serves every
 * clickable row. The listener objects are built once in the constructor and are reused on every
 * later bind.
 */
public class FragmentTeacherStudentProfileBindingImpl extends FragmentTeacherStudentProfileBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout pulls in no other binding layouts, so no included bindings are
     * set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null, so mapBindings finds all 23 views through their tags and needs no extra view id
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source 13: the leader home phone row, which dials the leader's home phone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source 11: a tap on the additional address row itself, which opens a map for that address.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Source 15: the action icon on the leader mobile row, which sends a text to the leader's
     * mobile number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source 14: a tap on the leader mobile row, which dials the same mobile number that source 15
     * texts.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Source 8: the additional mobile row, which dials the additional contact's mobile phone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source 9: the additional text phone row, which starts a text action with that number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Source 6: the action icon on the primary address row, which starts navigation instead of a
     * map.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source 2: the primary mobile row, which dials the primary contact's mobile phone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source 7: the additional home phone row, which dials that number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Source 4: the primary email row, which starts an email action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source 16: the leader email row, which starts an email action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source 12: the action icon on the additional address row, which starts navigation to that
     * address.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source 3: the primary text phone row, which starts a text action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source 5: a tap on the primary address row itself, which opens a map.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Source 1: the primary home phone row, which dials that number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and collects its 23 tagged views into an array indexed by
     * binding tag, slots 0 to 22. The private constructor below then takes that array.
     */
    public FragmentTeacherStudentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the widget type the layout declares at that index, so a slot
     * holding a different widget throws ClassCastException. The literal 0 passed to the superclass
     * is the number of observed local fields, which matches onFieldChange never reporting a
     * change.
     */
    private FragmentTeacherStudentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[16]
            , (android.view.View) bindings[10]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[15]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[12]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[13]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[14]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[20]
            , (android.view.View) bindings[18]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[21]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[19]
            , (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[8]
            , (android.view.View) bindings[2]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[7]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[4]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[5]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[6]
            );
        // The tags were used only to locate views in mapBindings. Once the array is built, each
        // tag is cleared so the view's tag slot is free.
        this.additionalAddressMultiLineItem.setTag(null);
        this.additionalContactLineView.setTag(null);
        this.additionalContactNameLineItem.setTag(null);
        this.additionalContactTextView.setTag(null);
        this.additionalEmailLineItem.setTag(null);
        this.additionalHomePhoneLineItem.setTag(null);
        this.additionalMobilePhoneLineItem.setTag(null);
        this.additionalTextPhoneLineItem.setTag(null);
        this.leaderEmailLineItem.setTag(null);
        this.leaderHeaderTextView.setTag(null);
        this.leaderHomePhoneLineItem.setTag(null);
        this.leaderLineView.setTag(null);
        this.leaderMobilePhoneLineItem.setTag(null);
        this.leaderNameLineItem.setTag(null);
        // Index 0 is the root NestedScrollView. This class holds it itself and clears its tag like
        // the others.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryAddressMultiLineItem.setTag(null);
        this.primaryContactLineView.setTag(null);
        this.primaryContactNameLineItem.setTag(null);
        this.primaryContactTextView.setTag(null);
        this.primaryEmailLineItem.setTag(null);
        this.primaryHomePhoneLineItem.setTag(null);
        this.primaryMobilePhoneLineItem.setTag(null);
        this.primaryTextPhoneLineItem.setTag(null);
        // Runs after mboundView0.setTag(null). If root is that same view, doing these two steps in
        // the other order would erase the link from the root to this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new org.valnoria.sni.generated.callback.OnClickListener(this, 10);
        // Together with mCallback27 on the line above (source 10, the additional email row), the
        // listeners get source numbers 1 to 16, one each. A number names the case that
        // _internalCallbackOnClick runs, so changing a number without changing its case sends that
        // row's tap to the wrong action or to no action.
        mCallback30 = new org.valnoria.sni.generated.callback.OnClickListener(this, 13);
        mCallback28 = new org.valnoria.sni.generated.callback.OnClickListener(this, 11);
        mCallback32 = new org.valnoria.sni.generated.callback.OnClickListener(this, 15);
        mCallback31 = new org.valnoria.sni.generated.callback.OnClickListener(this, 14);
        mCallback25 = new org.valnoria.sni.generated.callback.OnClickListener(this, 8);
        mCallback26 = new org.valnoria.sni.generated.callback.OnClickListener(this, 9);
        mCallback23 = new org.valnoria.sni.generated.callback.OnClickListener(this, 6);
        mCallback19 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        mCallback24 = new org.valnoria.sni.generated.callback.OnClickListener(this, 7);
        mCallback21 = new org.valnoria.sni.generated.callback.OnClickListener(this, 4);
        mCallback33 = new org.valnoria.sni.generated.callback.OnClickListener(this, 16);
        mCallback29 = new org.valnoria.sni.generated.callback.OnClickListener(this, 12);
        mCallback20 = new org.valnoria.sni.generated.callback.OnClickListener(this, 3);
        mCallback22 = new org.valnoria.sni.generated.callback.OnClickListener(this, 5);
        mCallback18 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        // Called last, after every listener exists, so the first pass of executeBindings attaches
        // non-null listeners and fills all three sections.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in. The masks 0x11, 0x12 and 0x18 each contain 0x10, so
     * this one bit redraws every contact section and also runs the listener block. Pending setter
     * bits are overwritten, but 0x10 already covers the sections they would have triggered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit from a setter or from invalidateAll is still waiting. The lock
     * pairs with the one in executeBindings, which zeroes the flags at the moment it takes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter: 12 goes to the leader contact, 15 to the primary
     * contact, 25 to the view model and 1 to the additional contact. Any other id returns false
     * and changes nothing. A value of the wrong type for a known id throws ClassCastException at
     * the cast, while null is accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // leaderContact
        if (12 == variableId) {
            setLeaderContact((org.valnoria.sni.teacher.ux.student.ContactDetail) variable);
        }
        // primaryContact
        else if (15 == variableId) {
            setPrimaryContact((org.valnoria.sni.teacher.ux.student.ContactDetail) variable);
        }
        // viewModel
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel) variable);
        }
        // additionalContact
        else if (1 == variableId) {
            setAdditionalContact((org.valnoria.sni.teacher.ux.student.ContactDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same three steps. It stores the field, sets its bit under the lock,
     * then notifies observers with the id setVariable uses and requests a rebind. If several
     * setters run before the next pass, their bits are ORed together and drawn in one pass; for
     * example, leader then primary leaves 0x3.
     */
    public void setLeaderContact(@Nullable org.valnoria.sni.teacher.ux.student.ContactDetail LeaderContact) {
        this.mLeaderContact = LeaderContact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is caught by the 0x12 mask in executeBindings. That mask refreshes the primary
     * header, its separator line and its six rows.
     */
    public void setPrimaryContact(@Nullable org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact) {
        this.mPrimaryContact = PrimaryContact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x4, so setting the view model redraws nothing. It
     * matters only through mViewModel, which each click case reads when the tap happens; until it
     * is set, every tap is ignored.
     */
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is caught by the 0x18 mask, which refreshes the additional header, its line and its
     * six rows.
     */
    public void setAdditionalContact(@Nullable org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact) {
        this.mAdditionalContact = AdditionalContact;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered with the superclass. A change inside
     * a ContactDetail object therefore never triggers a rebind by itself; the changed contact must
     * be passed to its setter again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Performs the pending redraw. It reads and zeroes the flags under the lock, so a setter that
     * runs during the pass sets a fresh bit for the next pass and is not lost. It then copies the
     * four fields into locals so each section reads one consistent object even if a setter
     * replaces the field partway through.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // leaderContact
        org.valnoria.sni.teacher.ux.student.ContactDetail LeaderContact = mLeaderContact;
        // primaryContact
        org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact = mPrimaryContact;
        // viewModel
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;
        // additionalContact
        org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact = mAdditionalContact;
        // batch finished

        java.lang.String LeaderContactHomePhone = null;
        // The defaults stand in for a section that is not being redrawn: strings stay null and
        // ints stay 0. Each section's locals are assigned under the same mask that later applies
        // them to the views, so a default is never shown on screen.
        java.lang.String LeaderContactEmailAddress = null;
        java.lang.String LeaderContactHeader = null;
        java.lang.String LeaderContactMobilePhone = null;
        java.lang.String LeaderContactName = null;
        // This int and the ones like it hold View.VISIBLE or View.GONE once their section runs.
        // The starting 0 is never applied, for the reason given above.
        int LeaderContactShowVisibility = 0;
        int LeaderContactHomePhoneEmptyVisibility = 0;
        int LeaderContactEmailAddressEmptyVisibility = 0;
        int LeaderContactMobilePhoneEmptyVisibility = 0;
        int LeaderContactNameEmptyVisibility = 0;

        // The primary and additional sections have two fields the leader lacks, address and text
        // phone. Their locals are declared the same way.
        java.lang.String PrimaryContactName = null;
        java.lang.String PrimaryContactEmailAddress = null;
        java.lang.String PrimaryContactAddress = null;
        java.lang.String PrimaryContactHeader = null;
        java.lang.String PrimaryContactMobilePhone = null;
        java.lang.String PrimaryContactTextPhone = null;
        java.lang.String PrimaryContactHomePhone = null;
        int PrimaryContactShowVisibility = 0;
        int PrimaryContactNameEmptyVisibility = 0;
        int PrimaryContactEmailAddressEmptyVisibility = 0;
        int PrimaryContactAddressEmptyVisibility = 0;
        int PrimaryContactMobilePhoneEmptyVisibility = 0;
        int PrimaryContactTextPhoneEmptyVisibility = 0;
        int PrimaryContactHomePhoneEmptyVisibility = 0;

        java.lang.String AdditionalContactHeader = null;
        java.lang.String AdditionalContactMobilePhone = null;
        java.lang.String AdditionalContactAddress = null;
        java.lang.String AdditionalContactName = null;
        java.lang.String AdditionalContactHomePhone = null;
        java.lang.String AdditionalContactTextPhone = null;
        java.lang.String AdditionalContactEmailAddress = null;
        int AdditionalContactShowVisibility = 0;
        int AdditionalContactMobilePhoneEmptyVisibility = 0;
        int AdditionalContactAddressEmptyVisibility = 0;
        int AdditionalContactNameEmptyVisibility = 0;
        int AdditionalContactHomePhoneEmptyVisibility = 0;
        int AdditionalContactTextPhoneEmptyVisibility = 0;
        int AdditionalContactEmailAddressEmptyVisibility = 0;

        // The leader section runs when bit 0x1 or 0x10 is set. A null leader contact leaves show
        // false and every string null. The header and line then become GONE, but the four rows
        // stay VISIBLE with null titles, because a null string does not count as empty.
        if ((dirtyFlags & 0x11L) != 0) {
            // read leaderContact.show
            boolean LeaderContactShowJavaLangBooleanFalse = false;

            // The getters run only when the contact exists, so a null contact skips every read
            // instead of throwing.
            if (LeaderContact != null) {
                // read leaderContact.show
                LeaderContactShowJavaLangBooleanFalse = LeaderContact.getShow();
                // read leaderContact.homePhone
                LeaderContactHomePhone = LeaderContact.getHomePhone();
                // read leaderContact.emailAddress
                LeaderContactEmailAddress = LeaderContact.getEmailAddress();
                // read leaderContact.header
                LeaderContactHeader = LeaderContact.getHeader();
                // read leaderContact.mobilePhone
                LeaderContactMobilePhone = LeaderContact.getMobilePhone();
                // read leaderContact.name
                LeaderContactName = LeaderContact.getName();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(LeaderContactShowJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // leaderContact.homePhone.empty
            boolean LeaderContactHomePhoneEmpty = false;
            // The emptiness test needs a non-null string, and a null string is treated as not
            // empty. Example: a home phone of "" gives true and hides the row; a null home phone
            // gives false and keeps the row visible with no title.
            if (LeaderContactHomePhone != null) {
                LeaderContactHomePhoneEmpty = LeaderContactHomePhone.isEmpty();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(LeaderContactHomePhoneEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // leaderContact.emailAddress.empty
            boolean LeaderContactEmailAddressEmpty = false;
            // The email follows the same null and empty rule as the home phone above.
            if (LeaderContactEmailAddress != null) {
                LeaderContactEmailAddressEmpty = LeaderContactEmailAddress.isEmpty();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(LeaderContactEmailAddressEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // leaderContact.mobilePhone.empty
            boolean LeaderContactMobilePhoneEmpty = false;
            // The mobile phone follows the same rule. Its row carries both the dial action and the
            // text action icon, so hiding the row removes both.
            if (LeaderContactMobilePhone != null) {
                LeaderContactMobilePhoneEmpty = LeaderContactMobilePhone.isEmpty();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(LeaderContactMobilePhoneEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // leaderContact.name.empty
            boolean LeaderContactNameEmpty = false;
            // Example: a one-letter name gives isEmpty false and the name row stays VISIBLE, while
            // "" gives true and the row becomes GONE.
            if (LeaderContactName != null) {
                LeaderContactNameEmpty = LeaderContactName.isEmpty();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(LeaderContactNameEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


            // getVisibility(leaderContact.show)
            LeaderContactShowVisibility = (LeaderContactShowJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
            // getVisibility(leaderContact.homePhone.empty)
            LeaderContactHomePhoneEmptyVisibility = (LeaderContactHomePhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(leaderContact.emailAddress.empty)
            LeaderContactEmailAddressEmptyVisibility = (LeaderContactEmailAddressEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(leaderContact.mobilePhone.empty)
            LeaderContactMobilePhoneEmptyVisibility = (LeaderContactMobilePhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(leaderContact.name.empty)
            LeaderContactNameEmptyVisibility = (LeaderContactNameEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The primary section runs on bit 0x2 or 0x10. It reads eight fields: show, a header and
        // six row values, all taken from the one PrimaryContact local.
        if ((dirtyFlags & 0x12L) != 0) {
            // read primaryContact.show
            boolean PrimaryContactShowJavaLangBooleanFalse = false;

            // A null primary contact leaves show false and all eight strings null. The header and
            // line hide, and each row stays visible with no text.
            if (PrimaryContact != null) {
                // read primaryContact.name
                PrimaryContactName = PrimaryContact.getName();
                // read primaryContact.emailAddress
                PrimaryContactEmailAddress = PrimaryContact.getEmailAddress();
                // read primaryContact.show
                PrimaryContactShowJavaLangBooleanFalse = PrimaryContact.getShow();
                // read primaryContact.address
                PrimaryContactAddress = PrimaryContact.getAddress();
                // read primaryContact.header
                PrimaryContactHeader = PrimaryContact.getHeader();
                // read primaryContact.mobilePhone
                PrimaryContactMobilePhone = PrimaryContact.getMobilePhone();
                // read primaryContact.textPhone
                PrimaryContactTextPhone = PrimaryContact.getTextPhone();
                // read primaryContact.homePhone
                PrimaryContactHomePhone = PrimaryContact.getHomePhone();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PrimaryContactShowJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // primaryContact.name.empty
            boolean PrimaryContactNameEmpty = false;
            // Name, email, address, mobile, text phone and home phone each get their own emptiness
            // flag below, using the same null-means-not-empty rule.
            if (PrimaryContactName != null) {
                PrimaryContactNameEmpty = PrimaryContactName.isEmpty();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PrimaryContactNameEmpty) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // primaryContact.emailAddress.empty
            boolean PrimaryContactEmailAddressEmpty = false;
            // An empty email hides only the email row. The header stays, because header visibility
            // depends on show alone.
            if (PrimaryContactEmailAddress != null) {
                PrimaryContactEmailAddressEmpty = PrimaryContactEmailAddress.isEmpty();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PrimaryContactEmailAddressEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // getVisibility(primaryContact.show)
            PrimaryContactShowVisibility = (PrimaryContactShowJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
            // primaryContact.address.empty
            boolean PrimaryContactAddressEmpty = false;
            // The address feeds the multi-line address row. An empty address hides both the map
            // tap and the navigation icon, since they sit on that one row.
            if (PrimaryContactAddress != null) {
                PrimaryContactAddressEmpty = PrimaryContactAddress.isEmpty();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PrimaryContactAddressEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // primaryContact.mobilePhone.empty
            boolean PrimaryContactMobilePhoneEmpty = false;
            // The mobile phone check is the same as for the leader.
            if (PrimaryContactMobilePhone != null) {
                PrimaryContactMobilePhoneEmpty = PrimaryContactMobilePhone.isEmpty();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PrimaryContactMobilePhoneEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // primaryContact.textPhone.empty
            boolean PrimaryContactTextPhoneEmpty = false;
            // The text phone has its own row on the primary contact, unlike the leader.
            if (PrimaryContactTextPhone != null) {
                PrimaryContactTextPhoneEmpty = PrimaryContactTextPhone.isEmpty();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PrimaryContactTextPhoneEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // primaryContact.homePhone.empty
            boolean PrimaryContactHomePhoneEmpty = false;
            // The home phone is checked the same way. The visibility ternaries after this block
            // turn true into GONE, while show uses the opposite mapping, true into VISIBLE.
            if (PrimaryContactHomePhone != null) {
                PrimaryContactHomePhoneEmpty = PrimaryContactHomePhone.isEmpty();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PrimaryContactHomePhoneEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


            // getVisibility(primaryContact.emailAddress.empty)
            PrimaryContactEmailAddressEmptyVisibility = (PrimaryContactEmailAddressEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(primaryContact.address.empty)
            PrimaryContactAddressEmptyVisibility = (PrimaryContactAddressEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(primaryContact.mobilePhone.empty)
            PrimaryContactMobilePhoneEmptyVisibility = (PrimaryContactMobilePhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(primaryContact.textPhone.empty)
            PrimaryContactTextPhoneEmptyVisibility = (PrimaryContactTextPhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(primaryContact.homePhone.empty)
            PrimaryContactHomePhoneEmptyVisibility = (PrimaryContactHomePhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(primaryContact.name.empty)
            PrimaryContactNameEmptyVisibility = (PrimaryContactNameEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The additional section runs on bit 0x8 or 0x10 and has the same fields and null handling
        // as the primary section.
        if ((dirtyFlags & 0x18L) != 0) {
            // read additionalContact.show
            boolean AdditionalContactShowJavaLangBooleanFalse = false;

            // With a null additional contact, every getter is skipped. The header and line hide,
            // and the six rows stay visible with null text.
            if (AdditionalContact != null) {
                // read additionalContact.header
                AdditionalContactHeader = AdditionalContact.getHeader();
                // read additionalContact.mobilePhone
                AdditionalContactMobilePhone = AdditionalContact.getMobilePhone();
                // read additionalContact.show
                AdditionalContactShowJavaLangBooleanFalse = AdditionalContact.getShow();
                // read additionalContact.address
                AdditionalContactAddress = AdditionalContact.getAddress();
                // read additionalContact.name
                AdditionalContactName = AdditionalContact.getName();
                // read additionalContact.homePhone
                AdditionalContactHomePhone = AdditionalContact.getHomePhone();
                // read additionalContact.textPhone
                AdditionalContactTextPhone = AdditionalContact.getTextPhone();
                // read additionalContact.emailAddress
                AdditionalContactEmailAddress = AdditionalContact.getEmailAddress();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(AdditionalContactShowJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // additionalContact.mobilePhone.empty
            boolean AdditionalContactMobilePhoneEmpty = false;
            // An empty mobile phone hides its row. A null one keeps the row visible.
            if (AdditionalContactMobilePhone != null) {
                AdditionalContactMobilePhoneEmpty = AdditionalContactMobilePhone.isEmpty();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(AdditionalContactMobilePhoneEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


            // getVisibility(additionalContact.show)
            AdditionalContactShowVisibility = (AdditionalContactShowJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
            // additionalContact.address.empty
            boolean AdditionalContactAddressEmpty = false;
            // The address check controls the whole multi-line row, including its map tap and
            // navigation icon.
            if (AdditionalContactAddress != null) {
                AdditionalContactAddressEmpty = AdditionalContactAddress.isEmpty();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(AdditionalContactAddressEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // additionalContact.name.empty
            boolean AdditionalContactNameEmpty = false;
            // The name row has no click listener, so this flag only changes its visibility.
            if (AdditionalContactName != null) {
                AdditionalContactNameEmpty = AdditionalContactName.isEmpty();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(AdditionalContactNameEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // additionalContact.homePhone.empty
            boolean AdditionalContactHomePhoneEmpty = false;
            // The home phone is checked the same way as the other phone fields.
            if (AdditionalContactHomePhone != null) {
                AdditionalContactHomePhoneEmpty = AdditionalContactHomePhone.isEmpty();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(AdditionalContactHomePhoneEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // additionalContact.textPhone.empty
            boolean AdditionalContactTextPhoneEmpty = false;
            // The text phone row is hidden when its value is "" and kept when its value is null or
            // non-empty.
            if (AdditionalContactTextPhone != null) {
                AdditionalContactTextPhoneEmpty = AdditionalContactTextPhone.isEmpty();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(AdditionalContactTextPhoneEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // additionalContact.emailAddress.empty
            boolean AdditionalContactEmailAddressEmpty = false;
            // The email flag is the last one computed for this section. The visibility ternaries
            // below turn every flag into GONE or VISIBLE.
            if (AdditionalContactEmailAddress != null) {
                AdditionalContactEmailAddressEmpty = AdditionalContactEmailAddress.isEmpty();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(AdditionalContactEmailAddressEmpty) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


            // getVisibility(additionalContact.address.empty)
            AdditionalContactAddressEmptyVisibility = (AdditionalContactAddressEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(additionalContact.name.empty)
            AdditionalContactNameEmptyVisibility = (AdditionalContactNameEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(additionalContact.homePhone.empty)
            AdditionalContactHomePhoneEmptyVisibility = (AdditionalContactHomePhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(additionalContact.textPhone.empty)
            AdditionalContactTextPhoneEmptyVisibility = (AdditionalContactTextPhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(additionalContact.emailAddress.empty)
            AdditionalContactEmailAddressEmptyVisibility = (AdditionalContactEmailAddressEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // getVisibility(additionalContact.mobilePhone.empty)
            AdditionalContactMobilePhoneEmptyVisibility = (AdditionalContactMobilePhoneEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on the full pass started by invalidateAll, because the
        // listener objects never change; a contact setter alone does not reattach them. The
        // handlers look up contacts when tapped, so the handlers already attached stay correct
        // after later setter calls.
        if ((dirtyFlags & 0x10L) != 0) {
            // api setOnClickListener
            this.additionalAddressMultiLineItem.setOnClickListener(mCallback28);
            // api setOnActionIconClickListener
            org.valnoria.sni.core.ui.widget.MultiLineItem.setOnActionIconClickListener(this.additionalAddressMultiLineItem, mCallback29);
            // The additional address row got two listeners above: tapping the row opens a map, and
            // tapping its action icon starts navigation. The four single-line additional rows here
            // each get one listener.
            this.additionalEmailLineItem.setOnClickListener(mCallback27);
            this.additionalHomePhoneLineItem.setOnClickListener(mCallback24);
            this.additionalMobilePhoneLineItem.setOnClickListener(mCallback25);
            this.additionalTextPhoneLineItem.setOnClickListener(mCallback26);
            // Leader rows: the home phone row dials, the mobile row dials, and the mobile row's
            // action icon texts the same number. The leader name row gets no listener, and there
            // is no leader text phone row.
            this.leaderEmailLineItem.setOnClickListener(mCallback33);
            this.leaderHomePhoneLineItem.setOnClickListener(mCallback30);
            this.leaderMobilePhoneLineItem.setOnClickListener(mCallback31);
            // api setOnActionIconClickListener
            org.valnoria.mobile.uikit.widget.list.LineItem.setOnActionIconClickListener(this.leaderMobilePhoneLineItem, mCallback32);
            // The primary rows mirror the additional ones, using sources 1 to 6 in place of 7 to
            // 12.
            this.primaryAddressMultiLineItem.setOnClickListener(mCallback22);
            // api setOnActionIconClickListener
            org.valnoria.sni.core.ui.widget.MultiLineItem.setOnActionIconClickListener(this.primaryAddressMultiLineItem, mCallback23);
            // These primary rows take one listener each and have no action icon, so only a tap on
            // the row itself does anything.
            this.primaryEmailLineItem.setOnClickListener(mCallback21);
            this.primaryHomePhoneLineItem.setOnClickListener(mCallback18);
            this.primaryMobilePhoneLineItem.setOnClickListener(mCallback19);
            this.primaryTextPhoneLineItem.setOnClickListener(mCallback20);
        }
        // Applies the additional values that were computed under the same 0x18 mask. The header
        // text and the separator line both follow show, while each row follows only its own
        // emptiness. So show false hides the header but leaves rows that have text visible.
        if ((dirtyFlags & 0x18L) != 0) {
            // api setText
            this.additionalAddressMultiLineItem.setText(AdditionalContactAddress);
            // The address goes through setText on the multi-line widget, while the single-line
            // rows use setTitle. Visibility is set right after the text, within the same pass.
            this.additionalAddressMultiLineItem.setVisibility(AdditionalContactAddressEmptyVisibility);
            // api setVisibility
            this.additionalContactLineView.setVisibility(AdditionalContactShowVisibility);
            // api setTitle
            this.additionalContactNameLineItem.setTitle(AdditionalContactName);
            // The name row's visibility depends on the name only, not on show.
            this.additionalContactNameLineItem.setVisibility(AdditionalContactNameEmptyVisibility);
            // api TextViewBindingAdapter.setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalContactTextView, AdditionalContactHeader);
            // api setVisibility
            this.additionalContactTextView.setVisibility(AdditionalContactShowVisibility);
            // api setTitle
            this.additionalEmailLineItem.setTitle(AdditionalContactEmailAddress);
            // The email row is hidden when the address string is "".
            this.additionalEmailLineItem.setVisibility(AdditionalContactEmailAddressEmptyVisibility);
            // api setTitle
            this.additionalHomePhoneLineItem.setTitle(AdditionalContactHomePhone);
            // The home phone row is set the same way as the email row.
            this.additionalHomePhoneLineItem.setVisibility(AdditionalContactHomePhoneEmptyVisibility);
            // api setTitle
            this.additionalMobilePhoneLineItem.setTitle(AdditionalContactMobilePhone);
            // The mobile row is set the same way.
            this.additionalMobilePhoneLineItem.setVisibility(AdditionalContactMobilePhoneEmptyVisibility);
            // api setTitle
            this.additionalTextPhoneLineItem.setTitle(AdditionalContactTextPhone);
            // The text phone row is the last additional row bound in this pass.
            this.additionalTextPhoneLineItem.setVisibility(AdditionalContactTextPhoneEmptyVisibility);
        }
        // Applies the leader values computed under 0x11. The header goes through
        // TextViewBindingAdapter.setText, while the rows use setTitle.
        if ((dirtyFlags & 0x11L) != 0) {
            // api setTitle
            this.leaderEmailLineItem.setTitle(LeaderContactEmailAddress);
            // The email row hides only for an empty string, as computed above.
            this.leaderEmailLineItem.setVisibility(LeaderContactEmailAddressEmptyVisibility);
            // api TextViewBindingAdapter.setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderHeaderTextView, LeaderContactHeader);
            // api setVisibility
            this.leaderHeaderTextView.setVisibility(LeaderContactShowVisibility);
            // api setTitle
            this.leaderHomePhoneLineItem.setTitle(LeaderContactHomePhone);
            // The home phone row is handled the same way.
            this.leaderHomePhoneLineItem.setVisibility(LeaderContactHomePhoneEmptyVisibility);
            // api setVisibility
            this.leaderLineView.setVisibility(LeaderContactShowVisibility);
            // api setTitle
            this.leaderMobilePhoneLineItem.setTitle(LeaderContactMobilePhone);
            // Hiding the leader mobile row removes both its dial tap and its text icon, because
            // they are on one widget.
            this.leaderMobilePhoneLineItem.setVisibility(LeaderContactMobilePhoneEmptyVisibility);
            // api setTitle
            this.leaderNameLineItem.setTitle(LeaderContactName);
            // The leader name row is display only and has no listener attached.
            this.leaderNameLineItem.setVisibility(LeaderContactNameEmptyVisibility);
        }
        // Applies the primary values computed under 0x12, in the same order as the additional
        // block.
        if ((dirtyFlags & 0x12L) != 0) {
            // api setText
            this.primaryAddressMultiLineItem.setText(PrimaryContactAddress);
            // The primary address uses setText on the multi-line widget, like the additional
            // address.
            this.primaryAddressMultiLineItem.setVisibility(PrimaryContactAddressEmptyVisibility);
            // api setVisibility
            this.primaryContactLineView.setVisibility(PrimaryContactShowVisibility);
            // api setTitle
            this.primaryContactNameLineItem.setTitle(PrimaryContactName);
            // The primary name row depends only on whether the name is empty.
            this.primaryContactNameLineItem.setVisibility(PrimaryContactNameEmptyVisibility);
            // api TextViewBindingAdapter.setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryContactTextView, PrimaryContactHeader);
            // api setVisibility
            this.primaryContactTextView.setVisibility(PrimaryContactShowVisibility);
            // api setTitle
            this.primaryEmailLineItem.setTitle(PrimaryContactEmailAddress);
            // The email row follows the empty rule.
            this.primaryEmailLineItem.setVisibility(PrimaryContactEmailAddressEmptyVisibility);
            // api setTitle
            this.primaryHomePhoneLineItem.setTitle(PrimaryContactHomePhone);
            // The home phone row follows the empty rule.
            this.primaryHomePhoneLineItem.setVisibility(PrimaryContactHomePhoneEmptyVisibility);
            // api setTitle
            this.primaryMobilePhoneLineItem.setTitle(PrimaryContactMobilePhone);
            // The mobile row follows the empty rule.
            this.primaryMobilePhoneLineItem.setVisibility(PrimaryContactMobilePhoneEmptyVisibility);
            // api setTitle
            this.primaryTextPhoneLineItem.setTitle(PrimaryContactTextPhone);
            // The text phone row is the final view written in executeBindings.
            this.primaryTextPhoneLineItem.setVisibility(PrimaryContactTextPhoneEmptyVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the number each listener was built with. Every case reads the current
        // fields, does nothing when the view model or the needed contact is null, and otherwise
        // passes one ExtentType and one field value to launchExternalIntent. The value itself is
        // not checked, so a null field is passed on as null. The order of the cases does not
        // affect the switch.
        switch(sourceId) {
            case 1: {
                // primaryContact
                org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact = mPrimaryContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // A tap can arrive before setViewModel or setPrimaryContact has run; in that case
                // the tap is dropped without any error.
                if (ViewModel != null && PrimaryContact != null) {
                    // read primaryContact.homePhone
                    java.lang.String PrimaryContactHomePhone = PrimaryContact.getHomePhone();
                    // The home phone is read at tap time, so it reflects the latest contact passed
                    // to the setter, not the one drawn at the last bind.
                    ViewModel.launchExternalIntent(ExtentType.PHONE, PrimaryContactHomePhone);
                }
                break;
            }
            case 13: {
                // leaderContact
                org.valnoria.sni.teacher.ux.student.ContactDetail LeaderContact = mLeaderContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // The leader home phone case applies the same null checks to mLeaderContact.
                if (ViewModel != null && LeaderContact != null) {
                    // read leaderContact.homePhone
                    java.lang.String LeaderContactHomePhone = LeaderContact.getHomePhone();
                    ViewModel.launchExternalIntent(ExtentType.PHONE, LeaderContactHomePhone);
                }
                break;
            }
            case 2: {
                // primaryContact
                org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact = mPrimaryContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // The primary mobile tap uses PHONE. The text action for the primary contact uses
                // its separate text phone field.
                if (ViewModel != null && PrimaryContact != null) {
                    // read primaryContact.mobilePhone
                    java.lang.String PrimaryContactMobilePhone = PrimaryContact.getMobilePhone();
                    ViewModel.launchExternalIntent(ExtentType.PHONE, PrimaryContactMobilePhone);
                }
                break;
            }
            case 14: {
                // leaderContact
                org.valnoria.sni.teacher.ux.student.ContactDetail LeaderContact = mLeaderContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // The leader mobile row tap dials the mobile number.
                if (ViewModel != null && LeaderContact != null) {
                    // read leaderContact.mobilePhone
                    java.lang.String LeaderContactMobilePhone = LeaderContact.getMobilePhone();
                    ViewModel.launchExternalIntent(ExtentType.PHONE, LeaderContactMobilePhone);
                }
                break;
            }
            case 3: {
                // primaryContact
                org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact = mPrimaryContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // TEXT goes with the primary text phone field here, not the mobile.
                if (ViewModel != null && PrimaryContact != null) {
                    // read primaryContact.textPhone
                    java.lang.String PrimaryContactTextPhone = PrimaryContact.getTextPhone();
                    ViewModel.launchExternalIntent(ExtentType.TEXT, PrimaryContactTextPhone);
                }
                break;
            }
            case 15: {
                // leaderContact
                org.valnoria.sni.teacher.ux.student.ContactDetail LeaderContact = mLeaderContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // The leader's TEXT action uses the mobile number, because the leader has no text
                // phone field in this layout.
                if (ViewModel != null && LeaderContact != null) {
                    // read leaderContact.mobilePhone
                    java.lang.String LeaderContactMobilePhone = LeaderContact.getMobilePhone();
                    ViewModel.launchExternalIntent(ExtentType.TEXT, LeaderContactMobilePhone);
                }
                break;
            }
            case 4: {
                // primaryContact
                org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact = mPrimaryContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // The primary email is passed with EMAIL.
                if (ViewModel != null && PrimaryContact != null) {
                    // read primaryContact.emailAddress
                    java.lang.String PrimaryContactEmailAddress = PrimaryContact.getEmailAddress();
                    ViewModel.launchExternalIntent(ExtentType.EMAIL, PrimaryContactEmailAddress);
                }
                break;
            }
            case 16: {
                // leaderContact
                org.valnoria.sni.teacher.ux.student.ContactDetail LeaderContact = mLeaderContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // The leader email is passed with EMAIL.
                if (ViewModel != null && LeaderContact != null) {
                    // read leaderContact.emailAddress
                    java.lang.String LeaderContactEmailAddress = LeaderContact.getEmailAddress();
                    ViewModel.launchExternalIntent(ExtentType.EMAIL, LeaderContactEmailAddress);
                }
                break;
            }
            case 5: {
                // primaryContact
                org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact = mPrimaryContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // Cases 5 and 6 read the same primary address. This case, a tap on the row, pairs
                // it with MAP.
                if (ViewModel != null && PrimaryContact != null) {
                    // read primaryContact.address
                    java.lang.String PrimaryContactAddress = PrimaryContact.getAddress();
                    ViewModel.launchExternalIntent(ExtentType.MAP, PrimaryContactAddress);
                }
                break;
            }
            case 6: {
                // primaryContact
                org.valnoria.sni.teacher.ux.student.ContactDetail PrimaryContact = mPrimaryContact;
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;

                // The icon case pairs the same address with NAVIGATE, so the two targets on one
                // row start different actions.
                if (ViewModel != null && PrimaryContact != null) {
                    // read primaryContact.address
                    java.lang.String PrimaryContactAddress = PrimaryContact.getAddress();
                    ViewModel.launchExternalIntent(ExtentType.NAVIGATE, PrimaryContactAddress);
                }
                break;
            }
            case 7: {
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;
                // additionalContact
                org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact = mAdditionalContact;

                // From here on, the cases read mAdditionalContact, and their null checks mirror
                // those for the primary contact.
                if (ViewModel != null && AdditionalContact != null) {
                    // read additionalContact.homePhone
                    java.lang.String AdditionalContactHomePhone = AdditionalContact.getHomePhone();
                    ViewModel.launchExternalIntent(ExtentType.PHONE, AdditionalContactHomePhone);
                }
                break;
            }
            case 8: {
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;
                // additionalContact
                org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact = mAdditionalContact;

                // The additional mobile phone is passed with PHONE.
                if (ViewModel != null && AdditionalContact != null) {
                    // read additionalContact.mobilePhone
                    java.lang.String AdditionalContactMobilePhone = AdditionalContact.getMobilePhone();
                    ViewModel.launchExternalIntent(ExtentType.PHONE, AdditionalContactMobilePhone);
                }
                break;
            }
            case 9: {
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;
                // additionalContact
                org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact = mAdditionalContact;

                // The additional text phone is passed with TEXT.
                if (ViewModel != null && AdditionalContact != null) {
                    // read additionalContact.textPhone
                    java.lang.String AdditionalContactTextPhone = AdditionalContact.getTextPhone();
                    ViewModel.launchExternalIntent(ExtentType.TEXT, AdditionalContactTextPhone);
                }
                break;
            }
            case 10: {
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;
                // additionalContact
                org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact = mAdditionalContact;

                // The additional email is passed with EMAIL.
                if (ViewModel != null && AdditionalContact != null) {
                    // read additionalContact.emailAddress
                    java.lang.String AdditionalContactEmailAddress = AdditionalContact.getEmailAddress();
                    ViewModel.launchExternalIntent(ExtentType.EMAIL, AdditionalContactEmailAddress);
                }
                break;
            }
            case 11: {
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;
                // additionalContact
                org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact = mAdditionalContact;

                // A tap on the additional address row uses MAP.
                if (ViewModel != null && AdditionalContact != null) {
                    // read additionalContact.address
                    java.lang.String AdditionalContactAddress = AdditionalContact.getAddress();
                    ViewModel.launchExternalIntent(ExtentType.MAP, AdditionalContactAddress);
                }
                break;
            }
            case 12: {
                // viewModel
                org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel = mViewModel;
                // additionalContact
                org.valnoria.sni.teacher.ux.student.ContactDetail AdditionalContact = mAdditionalContact;

                // The additional address action icon uses NAVIGATE on the same address. This is
                // the last case; a number outside 1 to 16 matches no case and does nothing.
                if (ViewModel != null && AdditionalContact != null) {
                    // read additionalContact.address
                    java.lang.String AdditionalContactAddress = AdditionalContact.getAddress();
                    ViewModel.launchExternalIntent(ExtentType.NAVIGATE, AdditionalContactAddress);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderContact
        flag 1 (0x2L): primaryContact
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): additionalContact
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
