/*
 * Binds one Competitor to its row. setCompetitor stores it and marks bit 0x1, invalidateAll marks
 * bit 0x2, and each of them requests a rebind. executeBindings takes the flags and clears them
 * under the lock. It then sets both images, pushes the name, subtitle, rank and value strings
 * through TextBindingAdapter, and attaches a reused listener that forwards taps to the Competitor.
 */
package app.leaderboard.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import leaderboard.BR;

import com.dallenia.leaderboard.Competitor;

public class CompetitorBindingImpl extends CompetitorBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds = null;

	// bits of the bindings that still have to be rebound
	public long dirtyFlags = -1;

	public CompetitorBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
		// mapBindings fills a 7-slot array from the root, read below as 0 container, 1 subtitle, 2
		// avatar, 3 name, 4 points, 5 level image and 6 rank.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
	}

	public CompetitorBindingImpl(DataBindingComponent _bindingComponent, View _root,
								  Object[] _bindings) {
		super(_bindingComponent, _root, 0
				,(AppCompatImageView) _bindings[2]
				,(AppCompatImageView) _bindings[5]
				,(ConstraintLayout) _bindings[0]
				,(AppCompatTextView) _bindings[6]
				,(AppCompatTextView) _bindings[3]
				,(AppCompatTextView) _bindings[4]
				,(AppCompatTextView) _bindings[1]
		);
		// Each captured view's tag is reset, the root is tagged with this binding, and
		// invalidateAll forces a first full bind.
		this.avatarImage.setTag(null);
		this.levelImage.setTag(null);
		this.container.setTag(null);
		this.rankText.setTag(null);
		this.nameText.setTag(null);
		this.pointsText.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, so a pending 0x1 bit is replaced, but 0x2 alone still
			// passes the 0x3 test in executeBindings.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.competitor == variableId) {
			setCompetitor((Competitor) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCompetitor(Competitor Competitor) {
		this.mCompetitor = Competitor;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.competitor);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copy then clear under the lock, so a setCompetitor that races with this pass sets a
			// fresh bit and gets its own rebind.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final Competitor competitor = mCompetitor;
		String stringGetNameOfCompetitor = null;
		String stringGetSubtitleOfCompetitor = null;
		CompetitorClickListener competitorOnClickAndroidViewViewCompetitorNullable = null;
		String stringGetRankOfCompetitor = null;
		String stringGetPointsOfCompetitor = null;

		// Example: dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so the values are read. With a null
		// competitor every local stays null.
		if ((dirtyFlags & 0x3L) != 0 && competitor != null) {
			stringGetNameOfCompetitor = competitor.getName();
			stringGetSubtitleOfCompetitor = competitor.getSubtitle();
			// Created once and rebound to each new Competitor, so the container keeps the same
			// listener instance across passes.
			if (this.clickListener == null) {
				this.clickListener = new CompetitorClickListener();
			}
			competitorOnClickAndroidViewViewCompetitorNullable = this.clickListener.bindCompetitor(competitor);
			stringGetRankOfCompetitor = competitor.getRank();
			stringGetPointsOfCompetitor = competitor.getValue();
		}
		// Runs even for a null competitor, so the images receive null and the texts and click
		// listener are cleared.
		if ((dirtyFlags & 0x3L) != 0) {
			Competitor.setCompetitorImageAvatar(avatarImage, competitor);
			Competitor.setCompetitorImageLevel(levelImage, competitor);
			this.container.setOnClickListener(competitorOnClickAndroidViewViewCompetitorNullable);
			TextBindingAdapter.setText(rankText, stringGetRankOfCompetitor);
			TextBindingAdapter.setText(nameText, stringGetNameOfCompetitor);
			TextBindingAdapter.setText(pointsText, stringGetPointsOfCompetitor);
			TextBindingAdapter.setText(subtitleText, stringGetSubtitleOfCompetitor);
		}
	}
	/**
	 * Forwards a tap on the container to the bound Competitor's onClick. bindCompetitor returns
	 * null for a null Competitor, so no listener is attached in that case.
	 */
	public static class CompetitorClickListener implements View.OnClickListener {
		public Competitor competitor;

		public CompetitorClickListener bindCompetitor(Competitor competitor) {
			this.competitor = competitor;
			if (competitor == null) {
				return null;
			}
			return this;
		}

		@Override
		public void onClick(android.view.View view) {
			this.competitor.onClick(view);
		}
	}
	public CompetitorClickListener clickListener;
}
