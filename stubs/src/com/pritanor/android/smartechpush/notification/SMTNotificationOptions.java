// Stand-in for the notification options of the marketing SDK's push part, which no registry
// serves: the icon names and colour the app sets, kept as given.
package com.pritanor.android.smartechpush.notification;

import android.content.Context;

public class SMTNotificationOptions {

    private String brandLogo;
    private String largeIcon;
    private String smallIcon;
    private String smallIconTransparent;
    private String transparentIconBgColor;
    private String placeHolderIcon;

    public SMTNotificationOptions(Context context) {
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSmallIconTransparent(String smallIconTransparent) {
        this.smallIconTransparent = smallIconTransparent;
    }

    public void setTransparentIconBgColor(String transparentIconBgColor) {
        this.transparentIconBgColor = transparentIconBgColor;
    }

    public void setPlaceHolderIcon(String placeHolderIcon) {
        this.placeHolderIcon = placeHolderIcon;
    }
}
