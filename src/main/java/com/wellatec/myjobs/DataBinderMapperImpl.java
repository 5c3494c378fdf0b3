/*
 * Maps this app's layout resources to their data-binding classes, so that the data-binding runtime
 * can build the right binding object for an inflated view. A layout resource id is first turned
 * into a small local number through a static table, and that number picks a switch case which
 * checks the root view's tag before constructing the matching binding. The reverse direction also
 * exists: a tag string can be turned back into a layout id, and a numeric binding-variable id into
 * its name. All lookup tables are filled in static initializers and only read afterwards. Adding
 * or removing a layout means changing the constant, the table entry, the switch case and the tag
 * entry together.
 */
package com.wellatec.myjobs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.databinding.DetailViewItemBindingImpl;
import com.wellatec.myjobs.databinding.FilterSelectionContentItemBindingImpl;
import com.wellatec.myjobs.databinding.FilterSelectionSectionItemBindingImpl;
import com.wellatec.myjobs.databinding.FormElementCommentBindingImpl;
import com.wellatec.myjobs.databinding.FormElementSingleSelectionBindingImpl;
import com.wellatec.myjobs.databinding.FormElementUnitBindingImpl;
import com.wellatec.myjobs.databinding.FragmentDetailViewAdditionalInstructionsBindingImpl;
import com.wellatec.myjobs.databinding.FragmentDetailViewBindingImpl;
import com.wellatec.myjobs.databinding.FragmentDetailViewSubViewWorkReportBindingImpl;
import com.wellatec.myjobs.databinding.FragmentFeedbackAndTroubleShootingBindingImpl;
import com.wellatec.myjobs.databinding.FragmentFieldSubDetailViewBindingImpl;
import com.wellatec.myjobs.databinding.FragmentTankMixDetailsBindingImpl;
import com.wellatec.myjobs.databinding.MainFilterContentItemBindingImpl;
import com.wellatec.myjobs.databinding.NotesContentItemBindingImpl;
import com.wellatec.myjobs.databinding.NotesImageContentItemBindingImpl;
import com.wellatec.myjobs.databinding.OrganizationSelectionItemBindingImpl;
import com.wellatec.myjobs.databinding.PopupMapOverviewLocationBindingImpl;
import com.wellatec.myjobs.databinding.RowContentItemBindingImpl;
import com.wellatec.myjobs.databinding.RowDetailSubViewBindingImpl;
import com.wellatec.myjobs.databinding.RowFieldSubViewRateAddJobBindingImpl;
import com.wellatec.myjobs.databinding.RowFieldSubViewRateBindingImpl;
import com.wellatec.myjobs.databinding.RowFieldSubViewRateSectionBindingImpl;
import com.wellatec.myjobs.databinding.RowImplementsDetailViewBindingImpl;
import com.wellatec.myjobs.databinding.RowMltInactiveMachinesSelectionListSectionItemBindingImpl;
import com.wellatec.myjobs.databinding.RowSectionBindingImpl;
import com.wellatec.myjobs.databinding.RowSectionedSelectionListSectionItemBindingImpl;
import com.wellatec.myjobs.databinding.RowSelectionListContentItemBindingImpl;
import com.wellatec.myjobs.databinding.RowSelectionListFieldContentItemBindingImpl;
import com.wellatec.myjobs.databinding.RowSelectionListFormContentItemBindingImpl;
import com.wellatec.myjobs.databinding.RowSelectionListSectionItemBindingImpl;
import com.wellatec.myjobs.databinding.RowWhatsNewContentItemBindingImpl;
import com.wellatec.myjobs.databinding.RowWhatsNewTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The single-view getDataBinder, getLayoutId, convertBrIdToString and collectDependencies answer
 * the runtime's questions about this app's layouts; the multi-view overload returns null for every
 * input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of these layouts". Each value must be distinct, since they are used as switch
   * case labels and duplicate labels would not compile.
   */
  private static final int LAYOUT_DETAILVIEWITEM = 1;

  private static final int LAYOUT_FILTERSELECTIONCONTENTITEM = 2;

  private static final int LAYOUT_FILTERSELECTIONSECTIONITEM = 3;

  private static final int LAYOUT_FORMELEMENTCOMMENT = 4;

  private static final int LAYOUT_FORMELEMENTSINGLESELECTION = 5;

  private static final int LAYOUT_FORMELEMENTUNIT = 6;

  private static final int LAYOUT_FRAGMENTDETAILVIEW = 7;

  private static final int LAYOUT_FRAGMENTDETAILVIEWADDITIONALINSTRUCTIONS = 8;

  private static final int LAYOUT_FRAGMENTDETAILVIEWSUBVIEWWORKREPORT = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACKANDTROUBLESHOOTING = 10;

  private static final int LAYOUT_FRAGMENTFIELDSUBDETAILVIEW = 11;

  private static final int LAYOUT_FRAGMENTTANKMIXDETAILS = 12;

  private static final int LAYOUT_MAINFILTERCONTENTITEM = 13;

  private static final int LAYOUT_NOTESCONTENTITEM = 14;

  private static final int LAYOUT_NOTESIMAGECONTENTITEM = 15;

  private static final int LAYOUT_ORGANIZATIONSELECTIONITEM = 16;

  private static final int LAYOUT_POPUPMAPOVERVIEWLOCATION = 17;

  private static final int LAYOUT_ROWCONTENTITEM = 18;

  private static final int LAYOUT_ROWDETAILSUBVIEW = 19;

  private static final int LAYOUT_ROWFIELDSUBVIEWRATE = 20;

  private static final int LAYOUT_ROWFIELDSUBVIEWRATEADDJOB = 21;

  private static final int LAYOUT_ROWFIELDSUBVIEWRATESECTION = 22;

  private static final int LAYOUT_ROWIMPLEMENTSDETAILVIEW = 23;

  private static final int LAYOUT_ROWMLTINACTIVEMACHINESSELECTIONLISTSECTIONITEM = 24;

  private static final int LAYOUT_ROWSECTION = 25;

  private static final int LAYOUT_ROWSECTIONEDSELECTIONLISTSECTIONITEM = 26;

  private static final int LAYOUT_ROWSELECTIONLISTCONTENTITEM = 27;

  private static final int LAYOUT_ROWSELECTIONLISTFIELDCONTENTITEM = 28;

  private static final int LAYOUT_ROWSELECTIONLISTFORMCONTENTITEM = 29;

  private static final int LAYOUT_ROWSELECTIONLISTSECTIONITEM = 30;

  private static final int LAYOUT_ROWWHATSNEWCONTENTITEM = 31;

  private static final int LAYOUT_ROWWHATSNEWTITLEITEM = 32;

  /**
   * Translates an R.layout resource id into one of the local ids 1 to 32, so the switch below can
   * branch on small constants. The capacity of 32 matches the number of puts in the static block;
   * more entries would still work because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs a layout resource with its local id. The pairing must agree with the case
    // that checks that layout's tag, or a view would be bound with the wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_view_item, LAYOUT_DETAILVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_selection_content_item, LAYOUT_FILTERSELECTIONCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_selection_section_item, LAYOUT_FILTERSELECTIONSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_element_comment, LAYOUT_FORMELEMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_element_single_selection, LAYOUT_FORMELEMENTSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_element_unit, LAYOUT_FORMELEMENTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_view, LAYOUT_FRAGMENTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_view_additional_instructions, LAYOUT_FRAGMENTDETAILVIEWADDITIONALINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_view_sub_view_work_report, LAYOUT_FRAGMENTDETAILVIEWSUBVIEWWORKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_and_trouble_shooting, LAYOUT_FRAGMENTFEEDBACKANDTROUBLESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_field_sub_detail_view, LAYOUT_FRAGMENTFIELDSUBDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tank_mix_details, LAYOUT_FRAGMENTTANKMIXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_filter_content_item, LAYOUT_MAINFILTERCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notes_content_item, LAYOUT_NOTESCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notes_image_content_item, LAYOUT_NOTESIMAGECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.organization_selection_item, LAYOUT_ORGANIZATIONSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_map_overview_location, LAYOUT_POPUPMAPOVERVIEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_content_item, LAYOUT_ROWCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_sub_view, LAYOUT_ROWDETAILSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_field_sub_view_rate, LAYOUT_ROWFIELDSUBVIEWRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_field_sub_view_rate_add_job, LAYOUT_ROWFIELDSUBVIEWRATEADDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_field_sub_view_rate_section, LAYOUT_ROWFIELDSUBVIEWRATESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_implements_detail_view, LAYOUT_ROWIMPLEMENTSDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mlt_inactive_machines_selection_list_section_item, LAYOUT_ROWMLTINACTIVEMACHINESSELECTIONLISTSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_section, LAYOUT_ROWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sectioned_selection_list_section_item, LAYOUT_ROWSECTIONEDSELECTIONLISTSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_list_content_item, LAYOUT_ROWSELECTIONLISTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_list_field_content_item, LAYOUT_ROWSELECTIONLISTFIELDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_list_form_content_item, LAYOUT_ROWSELECTIONLISTFORMCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_list_section_item, LAYOUT_ROWSELECTIONLISTSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_whats_new_content_item, LAYOUT_ROWWHATSNEWCONTENTITEM);
    // After this block the table holds exactly 32 entries, one for each local-id constant, and
    // nothing in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_whats_new_title_item, LAYOUT_ROWWHATSNEWTITLEITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first checked against the
   * local table, then the view's tag is validated, then the matching binding class is constructed.
   * A layout id that is not in the table gives null without reading the tag, so untagged views of
   * other layouts pass through quietly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, the SparseIntArray default, which the check below treats as
    // "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 32 reach the tag checks.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException, before any case runs. A tag that is present
      // but wrong reaches the switch and fails later with an IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.detail_view_item gives local id 1 and lands here. A tag equal
        // to "layout/detail_view_item_0" returns a DetailViewItemBindingImpl; any other tag value
        // throws.
        case  LAYOUT_DETAILVIEWITEM: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, simply compares false and leads to the exception below rather than a cast
          // error.
          if ("layout/detail_view_item_0".equals(tag)) {
            return new DetailViewItemBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch between layout and tag
          // can be read straight from the exception.
          throw new IllegalArgumentException("The tag for detail_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSELECTIONCONTENTITEM: {
          if ("layout/filter_selection_content_item_0".equals(tag)) {
            return new FilterSelectionContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_selection_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSELECTIONSECTIONITEM: {
          if ("layout/filter_selection_section_item_0".equals(tag)) {
            return new FilterSelectionSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_selection_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMELEMENTCOMMENT: {
          if ("layout/form_element_comment_0".equals(tag)) {
            return new FormElementCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_element_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMELEMENTSINGLESELECTION: {
          if ("layout/form_element_single_selection_0".equals(tag)) {
            return new FormElementSingleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_element_single_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMELEMENTUNIT: {
          if ("layout/form_element_unit_0".equals(tag)) {
            return new FormElementUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_element_unit is invalid. Received: " + tag);
        }
        // Fragment-level layouts follow the same pattern as row layouts: the tag must match the
        // layout's own name exactly.
        case  LAYOUT_FRAGMENTDETAILVIEW: {
          if ("layout/fragment_detail_view_0".equals(tag)) {
            return new FragmentDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILVIEWADDITIONALINSTRUCTIONS: {
          if ("layout/fragment_detail_view_additional_instructions_0".equals(tag)) {
            return new FragmentDetailViewAdditionalInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_view_additional_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILVIEWSUBVIEWWORKREPORT: {
          if ("layout/fragment_detail_view_sub_view_work_report_0".equals(tag)) {
            return new FragmentDetailViewSubViewWorkReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_view_sub_view_work_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKANDTROUBLESHOOTING: {
          if ("layout/fragment_feedback_and_trouble_shooting_0".equals(tag)) {
            return new FragmentFeedbackAndTroubleShootingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_and_trouble_shooting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDSUBDETAILVIEW: {
          if ("layout/fragment_field_sub_detail_view_0".equals(tag)) {
            return new FragmentFieldSubDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_field_sub_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTANKMIXDETAILS: {
          if ("layout/fragment_tank_mix_details_0".equals(tag)) {
            return new FragmentTankMixDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tank_mix_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFILTERCONTENTITEM: {
          if ("layout/main_filter_content_item_0".equals(tag)) {
            return new MainFilterContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_filter_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTESCONTENTITEM: {
          if ("layout/notes_content_item_0".equals(tag)) {
            return new NotesContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notes_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTESIMAGECONTENTITEM: {
          if ("layout/notes_image_content_item_0".equals(tag)) {
            return new NotesImageContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notes_image_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGANIZATIONSELECTIONITEM: {
          if ("layout/organization_selection_item_0".equals(tag)) {
            return new OrganizationSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for organization_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMAPOVERVIEWLOCATION: {
          if ("layout/popup_map_overview_location_0".equals(tag)) {
            return new PopupMapOverviewLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_map_overview_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTENTITEM: {
          if ("layout/row_content_item_0".equals(tag)) {
            return new RowContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILSUBVIEW: {
          if ("layout/row_detail_sub_view_0".equals(tag)) {
            return new RowDetailSubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_sub_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFIELDSUBVIEWRATE: {
          if ("layout/row_field_sub_view_rate_0".equals(tag)) {
            return new RowFieldSubViewRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_sub_view_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFIELDSUBVIEWRATEADDJOB: {
          if ("layout/row_field_sub_view_rate_add_job_0".equals(tag)) {
            return new RowFieldSubViewRateAddJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_sub_view_rate_add_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFIELDSUBVIEWRATESECTION: {
          if ("layout/row_field_sub_view_rate_section_0".equals(tag)) {
            return new RowFieldSubViewRateSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_sub_view_rate_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMPLEMENTSDETAILVIEW: {
          if ("layout/row_implements_detail_view_0".equals(tag)) {
            return new RowImplementsDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_implements_detail_view is invalid. Received: " + tag);
        }
        // Tag strings must match the keys in InnerLayoutIdLookup character for character; renaming
        // a layout means updating both places.
        case  LAYOUT_ROWMLTINACTIVEMACHINESSELECTIONLISTSECTIONITEM: {
          if ("layout/row_mlt_inactive_machines_selection_list_section_item_0".equals(tag)) {
            return new RowMltInactiveMachinesSelectionListSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mlt_inactive_machines_selection_list_section_item is invalid. Received: " + tag);
        }
        // Example: R.layout.row_section maps to local id 25, and a view tagged
        // "layout/row_section_0" yields a RowSectionBindingImpl.
        case  LAYOUT_ROWSECTION: {
          if ("layout/row_section_0".equals(tag)) {
            return new RowSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSECTIONEDSELECTIONLISTSECTIONITEM: {
          if ("layout/row_sectioned_selection_list_section_item_0".equals(tag)) {
            return new RowSectionedSelectionListSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sectioned_selection_list_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONLISTCONTENTITEM: {
          if ("layout/row_selection_list_content_item_0".equals(tag)) {
            return new RowSelectionListContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_list_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONLISTFIELDCONTENTITEM: {
          if ("layout/row_selection_list_field_content_item_0".equals(tag)) {
            return new RowSelectionListFieldContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_list_field_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONLISTFORMCONTENTITEM: {
          if ("layout/row_selection_list_form_content_item_0".equals(tag)) {
            return new RowSelectionListFormContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_list_form_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONLISTSECTIONITEM: {
          if ("layout/row_selection_list_section_item_0".equals(tag)) {
            return new RowSelectionListSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_list_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWHATSNEWCONTENTITEM: {
          if ("layout/row_whats_new_content_item_0".equals(tag)) {
            return new RowWhatsNewContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_whats_new_content_item is invalid. Received: " + tag);
        }
        // This is the last of the 32 cases; a new layout constant without its own case would fall
        // out of the switch and return null.
        case  LAYOUT_ROWWHATSNEWTITLEITEM: {
          if ("layout/row_whats_new_title_item_0".equals(tag)) {
            return new RowWhatsNewTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_whats_new_title_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the local table, because every case inside the
    // switch returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Null or empty input returns null
   * before any lookup, and otherwise only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null array or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; unknown ids give 0 and skip straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the other views in the array are never
      // read here.
      final Object tag = views[0].getTag();
      // Known layouts still need a tagged first view, so an untagged one throws here even though
      // no case follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view control falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    // Every path in this overload that does not throw returns null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. The runtime can use this to
   * learn which layout a tagged view came from.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids a lookup with a null key and gives the same 0 an unknown tag
    // gives.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, so the map is built
    // on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is mapped to 0 before unboxing so that no
    // NullPointerException occurs. Example: "layout/row_section_0" returns R.layout.row_section,
    // while "layout/other_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Example: 1 gives "clickHandler", and any id
   * without an entry, such as 31, gives null, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block; the name is returned as-is,
    // including null when no entry exists.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that the runtime should consult alongside this one. Here there is exactly
   * one, the base adapters mapper from the data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is created with capacity 1 to match the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call; nothing in this class caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Because it is a nested class, its static block runs only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 covers the 31 entries below, keys 0 to 30.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Key 0 is registered under the name "_all", alongside the named variables that follow.
      sKeys.put(0, "_all");
      // Keys are dense from 0 to 30, and each name appears once; a lookup outside that range
      // returns null.
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "filterSelectionSectionItem");
      sKeys.put(3, "jobDetailAdditionalInstructionsItem");
      sKeys.put(4, "mltInactiveMachinesSelectionListSectionItem");
      sKeys.put(5, "whatsNewTitleItem");
      sKeys.put(6, "detailSubViewFieldRateSectionItem");
      sKeys.put(7, "jobDetailWorkReportItem");
      sKeys.put(8, "filterSelectionContentItem");
      sKeys.put(9, "formElementSingleSelection");
      sKeys.put(10, "jobListSectionItem");
      sKeys.put(11, "doubleTextContentItem");
      sKeys.put(12, "formElementItemComment");
      sKeys.put(13, "jobDetailContentItem");
      sKeys.put(14, "feedbackAndTroubleShootingItem");
      sKeys.put(15, "addJobSelectionContentItem");
      sKeys.put(16, "detailSubViewFieldRateContentItem");
      sKeys.put(17, "formElementItemUnit");
      sKeys.put(18, "organizationSelectionItem");
      sKeys.put(19, "detailSubViewContentItem");
      sKeys.put(20, "mapOverviewFieldDetailsItem");
      sKeys.put(21, "whatsNewContentItem");
      sKeys.put(22, "addJobSelectionListSectionItem");
      sKeys.put(23, "jobDetailImplementItem");
      sKeys.put(24, "addJobSelectionListFieldContentItem");
      sKeys.put(25, "jobDetailItem");
      sKeys.put(26, "detailSubViewFieldRateAddJobContentItem");
      sKeys.put(27, "jobDetailSubViewNotesTextItem");
      sKeys.put(28, "addJobSelectionListFormItem");
      sKeys.put(29, "jobDetailSubViewNotesImageItem");
      // This is the highest key registered, so 30 is the largest id that convertBrIdToString
      // resolves to a name.
      sKeys.put(30, "jobListContentItem");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is loaded lazily on first access, and
   * afterwards only read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 32 entries, one per layout, keyed by the same tag strings that getDataBinder compares
     * against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag here must equal the literal in the matching switch case, and its value must be
      // the same R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and
      // getDataBinder would disagree about the layout.
      sKeys.put("layout/detail_view_item_0", R.layout.detail_view_item);
      sKeys.put("layout/filter_selection_content_item_0", R.layout.filter_selection_content_item);
      sKeys.put("layout/filter_selection_section_item_0", R.layout.filter_selection_section_item);
      sKeys.put("layout/form_element_comment_0", R.layout.form_element_comment);
      sKeys.put("layout/form_element_single_selection_0", R.layout.form_element_single_selection);
      sKeys.put("layout/form_element_unit_0", R.layout.form_element_unit);
      sKeys.put("layout/fragment_detail_view_0", R.layout.fragment_detail_view);
      sKeys.put("layout/fragment_detail_view_additional_instructions_0", R.layout.fragment_detail_view_additional_instructions);
      sKeys.put("layout/fragment_detail_view_sub_view_work_report_0", R.layout.fragment_detail_view_sub_view_work_report);
      sKeys.put("layout/fragment_feedback_and_trouble_shooting_0", R.layout.fragment_feedback_and_trouble_shooting);
      sKeys.put("layout/fragment_field_sub_detail_view_0", R.layout.fragment_field_sub_detail_view);
      sKeys.put("layout/fragment_tank_mix_details_0", R.layout.fragment_tank_mix_details);
      sKeys.put("layout/main_filter_content_item_0", R.layout.main_filter_content_item);
      sKeys.put("layout/notes_content_item_0", R.layout.notes_content_item);
      sKeys.put("layout/notes_image_content_item_0", R.layout.notes_image_content_item);
      sKeys.put("layout/organization_selection_item_0", R.layout.organization_selection_item);
      sKeys.put("layout/popup_map_overview_location_0", R.layout.popup_map_overview_location);
      sKeys.put("layout/row_content_item_0", R.layout.row_content_item);
      sKeys.put("layout/row_detail_sub_view_0", R.layout.row_detail_sub_view);
      sKeys.put("layout/row_field_sub_view_rate_0", R.layout.row_field_sub_view_rate);
      sKeys.put("layout/row_field_sub_view_rate_add_job_0", R.layout.row_field_sub_view_rate_add_job);
      sKeys.put("layout/row_field_sub_view_rate_section_0", R.layout.row_field_sub_view_rate_section);
      sKeys.put("layout/row_implements_detail_view_0", R.layout.row_implements_detail_view);
      sKeys.put("layout/row_mlt_inactive_machines_selection_list_section_item_0", R.layout.row_mlt_inactive_machines_selection_list_section_item);
      sKeys.put("layout/row_section_0", R.layout.row_section);
      sKeys.put("layout/row_sectioned_selection_list_section_item_0", R.layout.row_sectioned_selection_list_section_item);
      sKeys.put("layout/row_selection_list_content_item_0", R.layout.row_selection_list_content_item);
      sKeys.put("layout/row_selection_list_field_content_item_0", R.layout.row_selection_list_field_content_item);
      sKeys.put("layout/row_selection_list_form_content_item_0", R.layout.row_selection_list_form_content_item);
      sKeys.put("layout/row_selection_list_section_item_0", R.layout.row_selection_list_section_item);
      sKeys.put("layout/row_whats_new_content_item_0", R.layout.row_whats_new_content_item);
      // With this entry the map mirrors all 32 layouts of INTERNAL_LAYOUT_ID_LOOKUP in reverse,
      // from tag string back to resource id.
      sKeys.put("layout/row_whats_new_title_item_0", R.layout.row_whats_new_title_item);
    }
  }
}
