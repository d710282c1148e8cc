/*
 * Looks up eleven child views of an already-inflated average-kick summary layout by resource id
 * and keeps typed references to them. The root itself is cast to ConstraintLayout and stored
 * twice, as rootLayout and contentLayout. Instances come from bind, which checks each required
 * child in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. BarChartBinding uses bind for its
 * nested summary view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import app.res2.ViewIds;

public final class AvgKickSummaryBinding {

    /**
     * The view passed to bind; contentLayout refers to this same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView avgKickNumber;

    @NonNull
    public final MaterialCardView cardDailySummary;

    @NonNull
    public final MaterialCardView cardSummary;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    /**
     * Not a separate child: bind casts rootView itself into this field, so it and rootLayout are
     * one instance.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A ConstraintLayout Group, which changes the visibility of the views it references together
     * rather than containing them.
     */
    @NonNull
    public final Group labelGroup;

    @NonNull
    public final AppCompatTextView highestKickNumber;

    @NonNull
    public final AppCompatTextView lowestKickNumber;

    @NonNull
    public final AppCompatTextView textKickSummary;

    /**
     * Stores the references as given with no checks; bind is the path that ensures each one was
     * found and has the expected type.
     */
    public AvgKickSummaryBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull AppCompatTextView avgKickNumber,
                                  @NonNull MaterialCardView cardDailySummary,
                                  @NonNull MaterialCardView cardSummary,
                                  @NonNull View dividerTop, @NonNull View dividerBottom,
                                  @NonNull View dividerLeft, @NonNull View dividerRight,
                                  @NonNull ConstraintLayout contentLayout, @NonNull Group labelGroup,
                                  @NonNull AppCompatTextView highestKickNumber,
                                  @NonNull AppCompatTextView lowestKickNumber,
                                  @NonNull AppCompatTextView textKickSummary){

        this.rootLayout = rootLayout;
        this.avgKickNumber = avgKickNumber;
        this.cardDailySummary = cardDailySummary;
        this.cardSummary = cardSummary;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.contentLayout = contentLayout;
        this.labelGroup = labelGroup;
        this.highestKickNumber = highestKickNumber;
        this.lowestKickNumber = lowestKickNumber;
        this.textKickSummary = textKickSummary;
    }

    @NonNull
    public static AvgKickSummaryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup falls out of the nested
        // blocks it still names the missing view for the exception message.
        int id;
        missingId:{
            id = ViewIds.avg_kick_number;

            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup or no child has the id; the cast
            // throws ClassCastException if the found view has another type.
            AppCompatTextView avgKickNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // Each null check guards the next lookup, so lookups stop at the first missing view;
            // for example, if divider2 is absent the dividerLeft lookup never runs and id still
            // holds ViewIds.divider2.
            if(avgKickNumber != null) {

                id = ViewIds.card_daily_summary;
                MaterialCardView cardDailySummary = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(cardDailySummary != null) {

                    id = ViewIds.card_txt_summary;
                    MaterialCardView cardSummary = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if(cardSummary != null) {

                        id = ViewIds.divider1;
                        View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if(dividerTop != null) {

                            id = ViewIds.divider2;
                            View dividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if(dividerBottom != null){

                                id = ViewIds.dividerLeft;
                                View dividerLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if(dividerLeft != null){

                                    id = ViewIds.dividerRight;
                                    View dividerRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if(dividerRight != null){
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException before the remaining lookups run.
                                        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                                        id = ViewIds.group_label;
                                        Group labelGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if(labelGroup != null){

                                            id = ViewIds.highest_kick_number;
                                            AppCompatTextView highestKickNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if(highestKickNumber != null){

                                                id = ViewIds.lowest_kick_number;
                                                AppCompatTextView lowestKickNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if(lowestKickNumber != null){

                                                    id = ViewIds.txt_kick_summary;
                                                    AppCompatTextView textKickSummary = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if(textKickSummary != null){
                                                        // Reached only when all eleven lookups returned a
                                                        // view.
                                                        return new AvgKickSummaryBinding((ConstraintLayout) rootView, avgKickNumber,
                                                                cardDailySummary, cardSummary, dividerTop, dividerBottom,
                                                                dividerLeft, dividerRight, contentLayout, labelGroup,
                                                                highestKickNumber, lowestKickNumber, textKickSummary);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
