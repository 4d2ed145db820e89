/*
 * Groups eight int values, used as native ad colors, into one immutable value: container,
 * headline, supporting text, badge background and text, rating, and call-to-action background and
 * text. Equality, hashing and the string form each read all eight fields, so two instances built
 * from the same arguments compare equal.
 */
package com.calteto.overwall.ui.screens.home.components;

import helpers.HashHelper;
import unnamed.ComposeNodeHelper;

final class NativeAdColors {
    /**
     * Fields are public as well as exposed through getters; all are final, so an instance never
     * changes after construction.
     */
    public final int badgeBackground;
    public final int badgeText;
    public final int callToActionBackground;
    public final int callToActionText;
    public final int container;
    public final int headline;
    public final int rating;
    public final int supportingText;

    /**
     * Arguments are positional ints in a different order from the field declarations. Swapping two
     * of them still compiles, so callers must follow this order. No range check is made, so any
     * int is stored as given.
     */
    public NativeAdColors(int container, int headline, int supportingText, int badgeBackground, int badgeText, int rating, int callToActionBackground, int callToActionText) {
        this.container = container;
        this.headline = headline;
        this.supportingText = supportingText;
        this.badgeBackground = badgeBackground;
        this.badgeText = badgeText;
        this.rating = rating;
        this.callToActionBackground = callToActionBackground;
        this.callToActionText = callToActionText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAdColors)) {
            return false;
        }
        NativeAdColors otherColors = (NativeAdColors) other;
        // Because the class is final, the instanceof test admits only NativeAdColors itself; a
        // null argument fails that test and yields false.
        return this.container == otherColors.container && this.headline == otherColors.headline && this.supportingText == otherColors.supportingText && this.badgeBackground == otherColors.badgeBackground && this.badgeText == otherColors.badgeText && this.rating == otherColors.rating && this.callToActionBackground == otherColors.callToActionBackground && this.callToActionText == otherColors.callToActionText;
    }

    public final int getBadgeBackground() {
        return this.badgeBackground;
    }

    public final int getBadgeText() {
        return this.badgeText;
    }

    public final int getCallToActionBackground() {
        return this.callToActionBackground;
    }

    public final int getCallToActionText() {
        return this.callToActionText;
    }

    public final int getContainer() {
        return this.container;
    }

    public final int getHeadline() {
        return this.headline;
    }

    public final int getRating() {
        return this.rating;
    }

    public final int getSupportingText() {
        return this.supportingText;
    }

    @Override
    public int hashCode() {
        // Starts from container times 31 and folds in headline through callToActionBackground, in
        // constructor order, with HashHelper.combine and multiplier 31. It then adds
        // Integer.hashCode(callToActionText), which for an int is the value itself. It reads
        // exactly the fields equals compares, so a field added to one must be added to the other.
        return Integer.hashCode(this.callToActionText) + HashHelper.combine(this.callToActionBackground, HashHelper.combine(this.rating, HashHelper.combine(this.badgeText, HashHelper.combine(this.badgeBackground, HashHelper.combine(this.supportingText, HashHelper.combine(this.headline, Integer.hashCode(this.container) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Passes container, headline and the first three label fragments to
        // ComposeNodeHelper.startBuilder, then appends the other six fields with their labels in
        // constructor order and closes with a parenthesis. For example, if all values are zero the
        // string ends in ", callToActionText=0)".
        return ComposeNodeHelper.startBuilder(this.container, this.headline, "NativeAdColors(container=", ", headline=", ", supportingText=").append(this.supportingText)
                .append(", badgeBackground=").append(this.badgeBackground).append(", badgeText=").append(this.badgeText).append(", rating=").append(this.rating)
                .append(", callToActionBackground=").append(this.callToActionBackground).append(", callToActionText=").append(this.callToActionText).append(")")
                .toString();
    }
}
