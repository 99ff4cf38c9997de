/*
 * Maps display font names to TTF files under the app's assets "fonts/" folder and loads each
 * Typeface on demand. The constructor fills an insertion-ordered map and takes a snapshot of its
 * keys as the list of selectable names. getTypeface caches each loaded Typeface by name, so an
 * asset is read from disk once per provider instance. A null or empty name gets Typeface.DEFAULT
 * without touching the assets.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.util;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FontProvider {
    /**
     * Returned by getDefaultFontName; it is also a key in the map, so getTypeface can load it.
     */
    private static final String DEFAULT_FONT_NAME = "Helvetica";
    /**
     * Key snapshot taken once at the end of the constructor, in the same order as the put calls
     * below.
     */
    private final String[] fontNames;
    /**
     * A LinkedHashMap is used so that iteration, and therefore fontNames, follows insertion order.
     * "Montserrat" comes first and "True Lies" comes last.
     */
    private final Map<String, String> fontNameToTypefaceFile;
    /**
     * Cache of Typefaces already loaded, keyed by display name. It is filled lazily by getTypeface
     * and never cleared.
     */
    private final Map<String, Typeface> typefaces;
    /**
     * Used only to reach the AssetManager when a font is first requested.
     */
    private final Resources resources;

    public FontProvider(Resources resources) {
        this.resources = resources;
        this.typefaces = new HashMap<>();
        this.fontNameToTypefaceFile = new LinkedHashMap<>();
        fontNameToTypefaceFile.put("Montserrat", "Montserrat-Bold.ttf");
        fontNameToTypefaceFile.put("Roboto", "Roboto-Bold.ttf");
        fontNameToTypefaceFile.put("Pacifico","Pacifico-Regular.ttf");
        fontNameToTypefaceFile.put("Lobster","Lobster-Regular.ttf");
        fontNameToTypefaceFile.put("Amatic","Amatic.ttf");
        fontNameToTypefaceFile.put("Rubik Doodle","RubikDoodleShadow.ttf");
        fontNameToTypefaceFile.put("Caveat","Caveat.ttf");
        fontNameToTypefaceFile.put("Marck script","MarckScript.ttf");
        fontNameToTypefaceFile.put("Kablammo","Kablammo.ttf");
        fontNameToTypefaceFile.put("Bad Script","BadScript.ttf");
        fontNameToTypefaceFile.put("Ruslan Display","RuslanDisplay.ttf");
        fontNameToTypefaceFile.put("Comic Sans","ComicSansMSBold.ttf");
        fontNameToTypefaceFile.put("Chivo","Chivo-Black.ttf");
        fontNameToTypefaceFile.put("Georgia","georgia bold.ttf");
        fontNameToTypefaceFile.put("Corben","Corben-Bold.ttf");
        fontNameToTypefaceFile.put("Shadow","ShadowsIntoLightTwo-Regular.ttf");
        fontNameToTypefaceFile.put("Lora","Lora-Regular.ttf");
        fontNameToTypefaceFile.put("EncodeSans","EncodeSans-Bold.ttf");
        fontNameToTypefaceFile.put("Texturina","Texturina-Regular.ttf");
        fontNameToTypefaceFile.put("Arial","Arial.ttf");
        fontNameToTypefaceFile.put("Eutemia","Eutemia.ttf");
        fontNameToTypefaceFile.put("GREENPIL","GREENPIL.ttf");
        fontNameToTypefaceFile.put("Grinched","Grinched.ttf");
        fontNameToTypefaceFile.put("Helvetica","Helvetica.ttf");
        fontNameToTypefaceFile.put("Libertango","Libertango.ttf");
        fontNameToTypefaceFile.put("Metal Macabre","MetalMacabre.ttf");
        fontNameToTypefaceFile.put("Parry Hotter","ParryHotter.ttf");
        fontNameToTypefaceFile.put("SCRIPTIN","SCRIPTIN.ttf");
        fontNameToTypefaceFile.put("The Godfather v2","TheGodfather_v2.ttf");
        fontNameToTypefaceFile.put("Aka Dora","akaDora.ttf");
        fontNameToTypefaceFile.put("8bit OPlus","8bit OPlus.ttf");
        fontNameToTypefaceFile.put("Adrip","adrip1.ttf");
        fontNameToTypefaceFile.put("Austie Hollow","Austie Hollow.ttf");
        fontNameToTypefaceFile.put("Austie KittenKlub","Austie KittenKlub.ttf");
        fontNameToTypefaceFile.put("Austie Solid","Austie Solid.ttf");
        fontNameToTypefaceFile.put("Belinda script","Belinda script.ttf");
        fontNameToTypefaceFile.put("Blazed","Blazed.ttf");
        fontNameToTypefaceFile.put("Blox2","Blox2.ttf");
        fontNameToTypefaceFile.put("Calling Heart","Calling Heart.ttf");
        fontNameToTypefaceFile.put("CFExpedition","CFExpedition.ttf");
        fontNameToTypefaceFile.put("Chock a BlockNF","Chock a BlockNF.ttf");
        fontNameToTypefaceFile.put("Christmaseve","christmaseve.ttf");
        fontNameToTypefaceFile.put("Circled","circled.ttf");
        fontNameToTypefaceFile.put("CoalhandLuke","CoalhandLuke.ttf");
        fontNameToTypefaceFile.put("CracklingFire","CracklingFire.ttf");
        fontNameToTypefaceFile.put("Curly Shirley","Curly Shirley.ttf");
        fontNameToTypefaceFile.put("EasterFont St","EasterFont St.ttf");
        fontNameToTypefaceFile.put("ennobled","ennobled.ttf");
        fontNameToTypefaceFile.put("Flames","Flames.ttf");
        fontNameToTypefaceFile.put("From Cartoon Blocks","From Cartoon Blocks.ttf");
        fontNameToTypefaceFile.put("From Street Art","From Street Art.ttf");
        fontNameToTypefaceFile.put("Hey Cutie","Hey Cutie.ttf");
        fontNameToTypefaceFile.put("JAB","JAB.ttf");
        fontNameToTypefaceFile.put("JFRocOut","JFRocOut.ttf");
        fontNameToTypefaceFile.put("JoeJack","JoeJack.ttf");
        fontNameToTypefaceFile.put("Jurassic Park","Jurassic Park.ttf");
        fontNameToTypefaceFile.put("Kinkee","Kinkee.ttf");
        fontNameToTypefaceFile.put("LMS Baby Egg","LMS Baby Egg.ttf");
        fontNameToTypefaceFile.put("LoveLetters","LoveLetters.ttf");
        fontNameToTypefaceFile.put("Madelina","Madelina.ttf");
        fontNameToTypefaceFile.put("National Cartoon","National Cartoon.ttf");
        fontNameToTypefaceFile.put("Nervous","Nervous.ttf");
        fontNameToTypefaceFile.put("Newlywed","Newlywed.ttf");
        fontNameToTypefaceFile.put("Orange juice","Orange juice.ttf");
        fontNameToTypefaceFile.put("Rollete Qaku","Rollete Qaku.ttf");
        fontNameToTypefaceFile.put("SF Collegiate","SF Collegiate.ttf");
        fontNameToTypefaceFile.put("SnowForSanta","SnowForSanta.ttf");
        fontNameToTypefaceFile.put("Sound Heart","Sound Heart.ttf");
        fontNameToTypefaceFile.put("Starjedi","Starjedi.ttf");
        fontNameToTypefaceFile.put("Towerruins","towerruins.ttf");
        fontNameToTypefaceFile.put("True Lies","True Lies.ttf");

        // The keys are copied into an array after every put. Entries added to the map later would
        // not appear in fontNames.
        fontNames = this.fontNameToTypefaceFile.keySet().toArray(new String[0]);
    }

    /**
     * Returns the cached Typeface when there is one. Otherwise it builds the asset path, for
     * example "Roboto" becomes "fonts/Roboto-Bold.ttf", loads it, stores it and then returns it
     * from the cache.
     */
    public Typeface getTypeface(String fontName) {
        // A null or empty name skips the map lookup and the asset read, and returns the platform
        // default.
        if (TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT;
        }

        // The check is on the cached value, so a name is loaded from assets only the first time it
        // is asked for. Later calls read the HashMap.
        if (typefaces.get(fontName) == null) {
            typefaces.put(fontName, Typeface.createFromAsset(resources.getAssets(), "fonts/" + fontNameToTypefaceFile.get(fontName)));
        }
        return typefaces.get(fontName);
    }

    /**
     * Returns the internal array itself. Changes a caller makes to it change the list every later
     * caller sees.
     */
    public String[] getFontNames() {
        return fontNames;
    }

    public String getDefaultFontName() {
        return DEFAULT_FONT_NAME;
    }

}
