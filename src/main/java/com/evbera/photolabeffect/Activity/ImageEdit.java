/*
 * Builds the photo editing screen: a frame image in imgbg with color and filter variants taken
 * from Glob's bitmap arrays, a gallery photo on a touch-movable image view, stickers, and styled
 * text views inside textContainer. Text views and TextDemo StickerViews report gestures through
 * the TouchEventListener callbacks, which all lead into touchDown, touchMove and touchUp. Those
 * select a view by showing its border, and the style, color, shadow, spacing and move controls
 * then act on whichever children have a visible border. Stickers from the sticker dialog are a
 * separate view.StickerView type, added to mainFrameLayout and selected through setInEdit instead.
 * Saving clears all selection, captures mainFrameLayout into a bitmap cropped to its
 * non-transparent area, writes it as a JPEG and opens ShareActivity, with interstitial ads from
 * two networks loaded ahead of time and shown at gallery and save.
 */
package com.evbera.photolabeffect.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.evbera.photolabeffect.Adapters.CardFontStyleAdapter;
import com.evbera.photolabeffect.Adapters.Listadapter;
import com.evbera.photolabeffect.Adapters.StickerAdapter;
import com.evbera.photolabeffect.MyTouch.MultiTouchListener;
import com.evbera.photolabeffect.R;
import com.evbera.photolabeffect.TextDemo.AutoFitEditText;
import com.evbera.photolabeffect.TextDemo.AutofitTextRel;
import com.evbera.photolabeffect.TextDemo.Constants;
import com.evbera.photolabeffect.TextDemo.ImageUtils;
import com.evbera.photolabeffect.TextDemo.RecyclerItemClickListener;
import com.evbera.photolabeffect.TextDemo.RecyclerTextBgAdapter;
import com.evbera.photolabeffect.TextDemo.RepeatListener;
import com.evbera.photolabeffect.TextDemo.TextInfo;
import com.evbera.photolabeffect.TextDemo.ViewIdGenerator;
import com.evbera.photolabeffect.model.Cardmodel;
import com.evbera.photolabeffect.util.Glob;
import com.evbera.photolabeffect.view.CustomTextView;
import com.evbera.photolabeffect.view.HorizontalListView;
import com.evbera.photolabeffect.view.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Implements AutofitTextRel.TouchEventListener so that text views, including the copies the
 * duplicate button creates with setOnTouchCallbackListener(this), can report touch, rotate, scale,
 * delete and double-tap events to the handlers near the end of this class. Implements
 * View.OnClickListener so one switch in onClick serves every control registered with this.
 */
public class ImageEdit
        extends AppCompatActivity
        implements View.OnClickListener,
        AutofitTextRel.TouchEventListener {
    private static final int PICK_IMAGE = 4;
    private static final int REQ_STICKER = 2;
    private static final int REQ_TEXT = 100;
    /**
     * Absolute path of the JPEG that saveImage last named. It is assigned before the write starts,
     * so it changes even on a save whose write then fails.
     */
    public static String _url;
    private static Bitmap bitmapTemp;
    /**
     * Last photo decoded from the gallery in onActivityResult. Being static, it stays reachable
     * after this activity instance is finished.
     */
    public static Bitmap bitmapcard;
    /**
     * The view most recently passed to touchDown. touchUp compares it with focusedCopy to decide
     * whether the selected text should be scrolled clear of the text panel.
     */
    static View touchedView;
    private static Canvas editCanvas;
    private static Bitmap editedBitmap;
    /**
     * Cropped capture of mainFrameLayout made by create_Save_Image. This is a different field from
     * Glob.finalEditedBitmapImage, which the color and filter seek bars write.
     */
    public static Bitmap finalEditedBitmapImage;
    /**
     * Static so addTilesBG can hand it to Constants.getTiledBitmap; onCreate sets its range to
     * 0..290 and starts it at 90.
     */
    public static SeekBar seek_tailys;
    AutoFitEditText autoFitEditText;
    int lastProgress;
    private ImageView Back;
    private ArrayList BgList;
    int savedProgress;
    int blurProgress;
    ImageView imgPreview;
    ImageView imgToggle;
    private HorizontalListView HLbgs;
    RelativeLayout firstPanel;
    RelativeLayout secondPanel;
    ImageView imgArrowRight;
    ImageView imgArrowLeft;
    int moveCount;
    View lastView;
    int offsetX;
    int offsetY;
    View copiedView;
    int rotateCount;
    View movedView;
    int tapCount;
    View rotatedView;
    View scaledView;
    RelativeLayout mainFrameLayout;
    LinearLayout controlsLayout;
    private RecyclerTextBgAdapter adaptor_txtBg;
    private LinearLayout add_text;
    private int alpha;
    private Animation animSlideDown;
    public AutofitTextRel autofitTextRel;
    public AutofitTextRel autofitTextRel2;
    private ImageView backgrounds;
    private LinearLayout bgShow;
    private Bitmap bmp;
    private ImageView btnAlignMentFont;
    private ImageView btnBoldFont;
    private ImageView btnCapitalFont;
    private ImageView btnCenterFont;
    private ImageView btnEditControlBg;
    private ImageView btnEditControlColor;
    private ImageView btnEditControlShadowColor;
    private ImageView btnItalicFont;
    private ImageView btnRightFont;
    private ImageView btnShadowBottom;
    private ImageView btnShadowLeft;
    private ImageView btnShadowRight;
    private ImageView btnShadowTop;
    private ImageView btnUnderlineFont;
    private ImageButton btn_up_down1;
    public View childAt;
    private LinearLayout colorShow;
    private LinearLayout colour;
    private LinearLayout controlsShow;
    private float distance;
    private int distanceScroll;
    private int dsfc;
    RelativeLayout textContainer;
    private LinearLayout fame_select;
    private Uri fileUri;
    RelativeLayout filtercolorclick;
    RelativeLayout filterfilterclick;
    private LinearLayout filterft;
    private GridView fontgridview;
    private LinearLayout fontsCurve;
    private LinearLayout fontsEffect;
    private LinearLayout fontsShow;
    private LinearLayout fontsSpacing;
    private FrameLayout frame_main;
    String fontName1;
    private LinearLayout gallery;
    private ImageView guideline;
    HorizontalListView hlistview_image;
    private LineColorPicker horizontalPicker;
    ImageView imagestic;
    private ImageView imgBackgroundControl;
    public Bitmap imgBitmap_2;
    private ImageView imgColorControl;
    private ImageView imgFontControl;
    private ImageView imgFontCurve;
    private ImageView imgFontSpacing;
    private ImageView imgFontStyle;
    private ImageView imgShadowControl;
    private ImageView imgTextControl;
    ImageView imgbg;
    private Bitmap imgbgbitmap;
    private InterstitialAd interstitialAdFB;
    private LinearLayout lay_background;
    private ImageButton lay_dupliText;
    private RelativeLayout lay_scroll;
    private LinearLayout lay_textEdit;
    private RelativeLayout layoutShadow;
    Listadapter listadapter;
    private LinearLayout llsticker;
    private ImageView lltext;
    CustomTextView mCurrentTextView;
    /**
     * The dialog sticker (view.StickerView) currently in edit mode; setCurrentEdit swaps it, and
     * the save and empty-frame taps switch it out of edit mode.
     */
    StickerView mCurrentView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    ArrayList<StickerView> mStickers;
    /**
     * Dialog stickers in stacking order, the last entry being the one on top; onTop swaps entries
     * so this order follows bringToFront.
     */
    private ArrayList mViews;
    private LinearLayout main_rel;
    private float parentY;
    private LineColorPicker pickerBg;
    FrameLayout slideBarFrame;
    private LinearLayout sadowShow;
    private ImageView save;
    private SeekBar seekLetterSpacing;
    private SeekBar seekLineSpacing;
    private SeekBar seekShadowBlur;
    private SeekBar seekTextCurve;
    private SeekBar seek_blur;
    private SeekBar seek_color;
    private SeekBar seek_filter;
    private int selecteditem;
    private LineColorPicker shadowPickerColor;
    private StickerAdapter stickerAdapter;
    int stickerId;
    private int stickerOrientation;
    /**
     * Last TextDemo StickerView seen by touchMove or updatePositionSticker; it is a different
     * class from the dialog stickers in mCurrentView and mViews.
     */
    private com.evbera.photolabeffect.TextDemo.StickerView stickerView;
    private ArrayList stickerviewId;
    private int stkrColorSet;
    RelativeLayout textResPanel;
    private String temp_Type;
    private String temp_path;
    private int textColorSet;
    private ImageView trans_img;
    private Typeface ttf;
    private Typeface ttfHeader;
    private TextView txtBgControl;
    private TextView txtColorsControl;
    private TextView txtFontsControl;
    private TextView txtShadowControl;
    private TextView txtTextControls;
    private TextView txt_fonts_Spacing;
    private TextView txt_fonts_Style;
    private TextView txt_fonts_curve;
    Animation animSlideUp;
    private int view_id;
    private float viewg;
    private int viewh;
    SeekBar shadowSeek;
    SeekBar bgAlphaSeek;
    AutofitTextRel selectedText;
    /**
     * Drawable ids shown in the sticker dialog grid. setArraylistForSticker fills it with 30
     * entries, and a tapped grid position indexes straight into it.
     */
    ArrayList<Integer> stickerList = new ArrayList<>();
    private int MY_REQUEST_CODE = 1;
    /**
     * Stays -1 until the post in onCreate stores lay_scroll's on-screen top after the first
     * layout; removeScroll moves lay_scroll back relative to this value.
     */
    private float yAtLayoutCenter;
    String fontName;
    /**
     * Set to touchedView when the edit_text toggle is pressed, so touchUp can tell whether the
     * view being released is the one the text panel was opened for.
     */
    private View focusedCopy;
    int textAlpha;
    int textColor;
    /**
     * The string "0" marks no texture: updateBgColor writes it when a plain color is chosen, and
     * touchDown skips the texture lookup when it sees it.
     */
    String bgDrawableName;
    int textShadowProgress;
    SeekBar alphaSeekBar;
    int bgAlphaValue;
    /**
     * Running horizontal shadow offset, changed in steps of 4 by the shadow buttons. touchDown
     * resets it to 0, so each newly touched text starts from zero rather than from its own current
     * offset.
     */
    private int leftRightShadow;
    boolean textEditing;
    float viewRotation;
    int bgColor;
    int shadowColor;
    int bgAlphaState;
    private int topBottomShadow;
    /**
     * Seek bar progress divided by 1000, e.g. 50 becomes 0.05, applied to the selected text by
     * setLetterApacing; lineSpacing below works the same way.
     */
    float letterSpacing;
    float lineSpacing;
    /**
     * 29 hex colors shared by the text, shadow and background pickers. onCreate parses them in
     * this order, so index 0 is "#ffffff" and index 5 is "#000000".
     */
    private String[] pallete;
    int textColorIndex;
    private Bitmap imgBtmap;
    private ImageView background_img;
    /**
     * 14 font file names. The font grid shows them in this order, and a tapped grid position
     * passes the matching name to setTextFonts.
     */
    String[] fontNames;
    /**
     * Request code for the gallery pick; onActivityResult ignores every result that carries a
     * different code.
     */
    private int GALLERY;
    /**
     * Frame list shown in the horizontal strip; addthumbandcard refills it with fixed pairs of
     * drawable ids before the Listadapter is built from it.
     */
    ArrayList<Cardmodel> cardmodels1;
    /**
     * Each flag set to true means the next tap on that tool opens its panel. Opening one panel
     * sets the other flags back to true, so switching tools never needs an extra tap.
     */
    boolean flagforframe;
    boolean flagforcolor;
    boolean flagforfilter;
    boolean flagforstickers;
    int shownPanel;

    /**
     * Sets the field defaults that onCreate relies on: the palette and font arrays must be filled
     * here because onCreate reads them while building the pickers and the font grid.
     */
    public ImageEdit() {
        new ArrayList();
        this.yAtLayoutCenter = -1.0f;
        this.fontName = "";
        this.focusedCopy = null;
        Color.parseColor("#ffffff");
        this.textAlpha = 100;
        this.textColor = Color.WHITE;
        this.bgDrawableName = "0";
        this.textShadowProgress = 0;
        this.alphaSeekBar = null;
        this.bgAlphaValue = 0;
        this.leftRightShadow = 0;
        this.textEditing = false;
        this.viewRotation = 0.0f;
        this.bgColor = Color.BLACK;
        this.shadowColor = Color.BLACK;
        this.bgAlphaState = 0;
        this.topBottomShadow = 0;
        this.letterSpacing = 0.0f;
        this.lineSpacing = 0.0f;
        this.pallete = new String[]{"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32", "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666", "#ff3333", "#ff0033", "#cc0033"};
        this.textColorIndex = 0;
        this.imgBtmap = null;
        this.background_img = null;
        this.fontNames = new String[]{"font1.ttf", "font2.otf", "font3.otf", "font4.ttf", "font5.otf", "font6.ttf", "font7.ttf", "font8.ttf", "font9.otf", "font10.otf", "font11.otf", "font12.otf", "font13.otf", "font14.TTF"};
        this.GALLERY = 1;
        this.cardmodels1 = new ArrayList();
        this.flagforframe = true;
        this.flagforcolor = true;
        this.flagforfilter = true;
        this.flagforstickers = true;
    }

    /**
     * Tiles imgBtmap through Constants.getTiledBitmap using the current seek_tailys and passes the
     * result on to setImageBitmapAndResizeLayout1. An argument of 0 skips all of the work.
     */
    final void addTilesBG(int i) {
        if (i != 0) {
            setImageBitmapAndResizeLayout1(Constants.getTiledBitmap(this, i, this.imgBtmap, seek_tailys));
        }
    }

    /**
     * Looks up and wires the frame, sticker, gallery, color and filter controls. onCreate calls it
     * before looking up the text controls, so nothing wired here may touch those fields at bind
     * time.
     */
    private void bind() {
        this.Back = (ImageView) findViewById(R.id.back);
        this.Back.setOnClickListener(this);
        this.save = (ImageView) findViewById(R.id.save);
        this.save.setOnClickListener(this);
        this.imgbg = (ImageView) findViewById(R.id.imgbg);
        this.imagestic = (ImageView) findViewById(R.id.imagestic);
        this.colour = (LinearLayout) findViewById(R.id.ll_color);
        this.filterft = (LinearLayout) findViewById(R.id.ll_filter);
        this.filtercolorclick = (RelativeLayout) findViewById(R.id.filtercolorclick);
        this.filterfilterclick = (RelativeLayout) findViewById(R.id.filterfilterclick);
        this.seek_color = (SeekBar) findViewById(R.id.seek_color);
        this.seek_filter = (SeekBar) findViewById(R.id.seek_filter);

        // imagestic gets a MultiTouchListener; onActivityResult later puts the photo picked from
        // the gallery into this same view.
        this.imagestic.setOnTouchListener(new MultiTouchListener());
        this.llsticker = (LinearLayout) findViewById(R.id.ll_sticker);
        this.llsticker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showStickerDialog();
            }
        });

        this.gallery = (LinearLayout) findViewById(R.id.ll_gallery);
        // cardmodels1 has to be filled here, before the Listadapter below is built from it, or the
        // frame strip would start empty.
        addthumbandcard();

        this.hlistview_image = (HorizontalListView) findViewById(R.id.hlistview);
        // Both selecteditem and the frame drawn in imgbg come from SelectFrameActivity.cardid.
        // imgbg reads SelectFrameActivity.cardmodels rather than cardmodels1, so the same id
        // indexes the two lists.
        this.selecteditem = SelectFrameActivity.cardid;
        this.listadapter = new Listadapter(this, cardmodels1, this.selecteditem);
        hlistview_image.setAdapter(this.listadapter);
        hlistview_image.setOnItemClickListener(new CardItemClickListener(this));
        this.imgbg.setImageResource(((Cardmodel) SelectFrameActivity.cardmodels.get(SelectFrameActivity.cardid)).getCardid());
        this.gallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openGallary();
            }
        });

        this.fame_select = (LinearLayout) findViewById(R.id.ll_fame_select);
        this.fame_select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(ImageEdit.this, SelectFrameActivity.class));
            }
        });

        // Two-state toggle on flagforcolor: the first tap shows the color bar and hides the filter
        // bar and the frame list, the second tap hides it again. Because the other flags are reset
        // to true, a tap on the filter tool right after still opens the filter bar on its first
        // press.
        this.colour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (flagforcolor) {
                    filtercolorclick.setVisibility(View.VISIBLE);
                    filterfilterclick.setVisibility(View.GONE);
                    hlistview_image.setVisibility(View.GONE);
                    flagforcolor = false;
                    flagforfilter = true;
                    flagforstickers = true;
                    flagforframe = true;
                } else {
                    flagforcolor = true;
                    filtercolorclick.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle pattern for the filter bar on flagforfilter; opening it hides the color bar
        // and the frame list and resets the other three flags to true.
        this.filterft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (flagforfilter) {
                    filtercolorclick.setVisibility(View.GONE);
                    filterfilterclick.setVisibility(View.VISIBLE);
                    hlistview_image.setVisibility(View.GONE);
                    flagforfilter = false;
                    flagforcolor = true;
                    flagforstickers = true;
                    flagforframe = true;
                } else {
                    flagforfilter = true;
                    filterfilterclick.setVisibility(View.GONE);
                }
            }
        });
        // Each progress value from 0 to 24 selects the same index in Glob.bitmapColors, stores it
        // in Glob.finalEditedBitmapImage and shows it in imgbg; for example progress 7 shows
        // bitmapColors[7]. Any other value returns without change, and drags and programmatic
        // setProgress calls are treated alike since z is never checked.
        this.seek_color.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                switch (i) {
                    case 0:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[0];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 1:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[1];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 2:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[2];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 3:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[3];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 4:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[4];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 5:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[5];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 6:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[6];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 7:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[7];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 8:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[8];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 9:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[9];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 10:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[10];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 11:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[11];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 12:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[12];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 13:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[13];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 14:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[14];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 15:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[15];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 16:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[16];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 17:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[17];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 18:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[18];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 19:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[19];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 20:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[20];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 21:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[21];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 22:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[22];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 23:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[23];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 24:
                        Glob.finalEditedBitmapImage = Glob.bitmapColors[24];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    default:
                        return;
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same pattern as the color bar, over Glob.bitmapfilter with indices 0 to 16. Both bars
        // write the same Glob.finalEditedBitmapImage, so whichever bar moved last decides what
        // imgbg shows.
        this.seek_filter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                switch (i) {
                    case 0:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[0];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 1:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[1];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 2:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[2];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 3:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[3];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 4:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[4];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 5:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[5];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 6:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[6];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 7:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[7];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 8:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[8];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 9:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[9];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 10:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[10];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 11:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[11];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 12:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[12];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 13:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[13];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 14:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[14];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 15:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[15];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    case 16:
                        Glob.finalEditedBitmapImage = Glob.bitmapfilter[16];
                        imgbg.setImageBitmap(Glob.finalEditedBitmapImage);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Scales R, G and B by contrast and then adds brightness to each of them. Alpha is passed
     * through unchanged. The filter clamps results to 0..255, so with contrast 1.2 and brightness
     * 10 a channel of 100 becomes 130, and 250 becomes 255. The output has the source's size and
     * config. It is also kept in the static editedBitmap, which the next call replaces.
     */
    public static Bitmap changeBitmapContrastBrightness(Bitmap bitmap, float contrast, float brightness) {
        // A row-major 4x5 ColorMatrix: the rows produce R, G, B and A, and the fifth column is the
        // constant added, so each color row scales only its own channel and the alpha row copies
        // alpha.
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{contrast, 0.0f, 0.0f, 0.0f, brightness, 0.0f, contrast, 0.0f, 0.0f, brightness, 0.0f, 0.0f, contrast, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        editedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        editCanvas = new Canvas(editedBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        editCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return editedBitmap;
    }

    /**
     * The capture and write happen before ShareActivity starts, so _url already names the new file
     * when that screen opens. A failed write opens no share screen.
     */
    private void create_Save_Image() {
        Log.v("TAG", "saveImageInCache is called");
        // Capture runs after onClick's save case has ended edit mode and hidden borders and
        // control bars, so none of those are drawn into the image.
        finalEditedBitmapImage = getMainFrameBitmap(mainFrameLayout);
        if (saveImage(finalEditedBitmapImage)) {
            startActivity(new Intent(this, ShareActivity.class));
        }
        // The FB interstitial is offered after ShareActivity is started and whether or not the
        // save worked; it shows only if an ad has finished loading.
        showFBInterstitial();
    }

    @SuppressLint({"WrongConstant"})
    private void doubleTabPrass() {
        // Closes the frame strip and both tool bars, puts lay_scroll back and clears every border
        // before the text dialog opens.
        hlistview_image.setVisibility(View.GONE);
        filtercolorclick.setVisibility(View.GONE);
        filterfilterclick.setVisibility(View.GONE);
        this.textEditing = true;
        // The text is read from the last child of textContainer, the one drawn on top, which must
        // be an AutofitTextRel or the cast throws; that child need not be the view that was
        // double-tapped.
        TextInfo textInfo = ((AutofitTextRel) this.textContainer.getChildAt(this.textContainer.getChildCount() - 1)).getTextInfo();
        removeScroll();
        removeImageViewControll();
        this.textResPanel.setVisibility(View.GONE);
        // Reopens the text dialog pre-filled with that view's text. OK then writes the edited
        // text back into that view.
        addTextDialog(textInfo.getTEXT());
    }

    /**
     * Gives the text panel and its seek bars click listeners with empty bodies. Registering a
     * listener makes each view clickable, so a tap on it is consumed there instead of being passed
     * on to a parent's click handling.
     */
    private void fackClick() {
        this.lay_textEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.alphaSeekBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.shadowSeek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.seekShadowBlur.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.bgAlphaSeek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.seek_blur.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, then crops away fully
     * transparent margins. The view must already be laid out, because Bitmap.createBitmap rejects
     * a zero width or height.
     */
    private Bitmap getMainFrameBitmap(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return CropBitmapTransparency(createBitmap);
    }

    @SuppressLint({"WrongConstant"})
    private void hideSlideBar() {
        if (this.slideBarFrame.getVisibility() == View.VISIBLE) {
            // Moves the bar left by its own right edge so it ends fully off screen; the 200 ms
            // delay below matches the 200 ms animation, so GONE is set only once the slide has
            // finished. When the bar is not visible nothing happens.
            this.slideBarFrame.animate().translationX(-this.slideBarFrame.getRight()).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ImageEdit.this.slideBarFrame.setVisibility(View.GONE);
                }
            }, 200);
        }
    }

    @SuppressLint({"WrongConstant"})
    private void hideTextResContainer() {
        this.btn_up_down1.animate().setDuration(500).start();
        this.btn_up_down1.setBackgroundResource(R.drawable.txt_down);
        this.textResPanel.startAnimation(this.animSlideDown);
        this.lay_textEdit.setVisibility(View.GONE);
        this.textResPanel.requestLayout();
        this.textResPanel.postInvalidate();
        // Posted so it runs after the panel's layout pass; it then places btn_up_down1 below
        // ll_ic_controls with fresh layout params.
        this.textResPanel.post(new Runnable() {
            public void run() {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_ic_controls);
                int dpToPx = ImageUtils.dpToPx(ImageEdit.this, 86);
                int dpToPx2 = ImageUtils.dpToPx(ImageEdit.this, 94) + View.MeasureSpec.makeMeasureSpec(dpToPx, View.MeasureSpec.EXACTLY);
                ImageEdit.this.textResPanel.measure(dpToPx, dpToPx2);
                ImageEdit.this.textResPanel.getHeight();
                ImageEdit.this.btn_up_down1.setLayoutParams(layoutParams);
                ImageEdit.this.btn_up_down1.requestLayout();
                ImageEdit.this.btn_up_down1.postInvalidate();
            }
        });
    }

    /**
     * mInterstitialAdMob must already hold an ad object, as onCreate and onAdClosed arrange
     * through showAdmobFullAd, before this starts a load.
     */
    final void loadAdmobAd() {
        this.mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called from every onResume, so each resume builds a new FB interstitial and starts it
     * loading. After a dismissal the listener loads it again, so showFBInterstitial can find a
     * loaded ad at the next save.
     */
    private void loadFBInterstitialAd() {
        this.interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial));
        this.interstitialAdFB.setAdListener(new InterstitialAdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
                Log.v("fbInterstitial", "Interst Error" + adError.getErrorMessage());
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
                ImageEdit.this.interstitialAdFB.loadAd();
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        this.interstitialAdFB.loadAd();
    }

    @SuppressLint({"WrongConstant"})
    private void onTouchApply() {
        removeScroll();
        if (this.textResPanel.getVisibility() == View.VISIBLE) {
            this.textResPanel.startAnimation(this.animSlideDown);
            this.textResPanel.setVisibility(View.GONE);
        }
        hideSlideBar();
        removeImageViewControll();
    }

    /**
     * Starts ACTION_PICK on external images with request code GALLERY, the only code
     * onActivityResult handles. An AdMob interstitial is shown as the picker opens, but only if
     * one has already loaded.
     */
    final void openGallary() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.GALLERY);
        showAdmobInterstitial();
    }

    /**
     * Undoes textScrollView. If lay_scroll's top is not at 70dp on screen, its Y is set to
     * yAtLayoutCenter minus 70dp; for example 400 with 70dp converting to 140 places it at 260.
     * New centered params with WRAP_CONTENT height also drop any smaller height textScrollView
     * gave it.
     */
    private void removeScroll() {
        final int[] location = new int[2];
        this.lay_scroll.getLocationOnScreen(location);
        if (location[1] != ImageUtils.dpToPx(this, 70)) {
            this.lay_scroll.setY(this.yAtLayoutCenter - ImageUtils.dpToPx(this, 70));
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.lay_scroll.setLayoutParams(layoutParams);
        this.lay_scroll.postInvalidate();
        this.lay_scroll.requestLayout();
    }

    /**
     * Writes the bitmap as a full-quality JPEG into a folder named after Glob.app_name on external
     * storage. JPEG has no alpha, so transparent areas are not kept. Failures are only logged, and
     * give false.
     */
    private boolean saveImage(Bitmap bitmap) {
        Log.v("TAG", "saveImageInCache is called");
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File folder = new File(externalStorageDirectory.getAbsolutePath() + "/" + Glob.app_name);
        folder.mkdirs();
        // Names the file from the current time to the second; two saves within the same second get
        // the same name, and the later FileOutputStream replaces the earlier file.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        File file = new File(folder, fileName);
        file.renameTo(file);
        String uri = "file://" + externalStorageDirectory.getAbsolutePath() + "/" + Glob.app_name + "/" + fileName;
        _url = externalStorageDirectory.getAbsolutePath() + "/" + Glob.app_name + "/" + fileName;
        Log.d("cache uri=", uri);
        try (OutputStream fileOutputStream = new FileOutputStream(file)) {
            // Quality 100 is the top JPEG setting. If bitmap is null, as CropBitmapTransparency
            // returns for an all-transparent capture, compress throws inside the try and the
            // method returns false.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            // Asks the media scanner to index the new file so gallery apps can list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Appends 30 sticker drawables in grid order. It adds without clearing, so it is called once,
     * at the end of onCreate, on the list that starts empty.
     */
    private void setArraylistForSticker() {
        stickerList.add(Integer.valueOf(R.drawable.s_1));
        stickerList.add(Integer.valueOf(R.drawable.s_12));
        stickerList.add(Integer.valueOf(R.drawable.s_backgroung_eductional1));
        stickerList.add(Integer.valueOf(R.drawable.s_backgroung_eductional3));
        stickerList.add(Integer.valueOf(R.drawable.s_backgroung_eductional4));
        stickerList.add(Integer.valueOf(R.drawable.s_backgroung_eductional5));
        stickerList.add(Integer.valueOf(R.drawable.s_backgroung_eductional6));
        stickerList.add(Integer.valueOf(R.drawable.s_backgroung_eductional7));
        stickerList.add(Integer.valueOf(R.drawable.s_backgroung_eductional8));
        stickerList.add(Integer.valueOf(R.drawable.s_2));
        stickerList.add(Integer.valueOf(R.drawable.s_3));
        stickerList.add(Integer.valueOf(R.drawable.s_11));
        stickerList.add(Integer.valueOf(R.drawable.s_13));
        stickerList.add(Integer.valueOf(R.drawable.s_4));
        stickerList.add(Integer.valueOf(R.drawable.s_5));
        stickerList.add(Integer.valueOf(R.drawable.s_6));
        stickerList.add(Integer.valueOf(R.drawable.s_7));
        stickerList.add(Integer.valueOf(R.drawable.s_8));
        stickerList.add(Integer.valueOf(R.drawable.s_9));
        stickerList.add(Integer.valueOf(R.drawable.s_10));
        stickerList.add(Integer.valueOf(R.drawable.s_21));
        stickerList.add(Integer.valueOf(R.drawable.s_22));
        stickerList.add(Integer.valueOf(R.drawable.s_23));
        stickerList.add(Integer.valueOf(R.drawable.s_24));
        stickerList.add(Integer.valueOf(R.drawable.s_25));
        stickerList.add(Integer.valueOf(R.drawable.s_26));
        stickerList.add(Integer.valueOf(R.drawable.s_27));
        stickerList.add(Integer.valueOf(R.drawable.s_28));
        stickerList.add(Integer.valueOf(R.drawable.s_29));
        stickerList.add(Integer.valueOf(R.drawable.s_30));
    }

    /**
     * Like every style loop below, this acts only on AutofitTextRel children whose border is
     * visible, meaning the selected text. It also leaves the autofitTextRel field pointing at the
     * last text child visited, whether that child is selected or not.
     */
    private void setBoldFonts() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setBoldFont();
                }
            }
        }
    }

    /**
     * The offset grows by 4 before the loop, even with nothing selected. Starting from the 0 that
     * touchDown sets, two bottom taps send 8 to the selected text, and one top tap after that
     * sends 4.
     */
    final void setBottomShadow() {
        this.topBottomShadow += 4;
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.childAt = this.textContainer.getChildAt(i);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setTopBottomShadow(this.topBottomShadow);
                }
            }
        }
    }

    private void setCapitalFont() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setCapitalFont();
                }
            }
        }
    }

    private void setCenterAlignMent() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setCenterAlignMent();
                }
            }
        }
    }

    /**
     * Takes edit mode away from the previous mCurrentView, if any, before giving it to
     * stickerView2, so this method never leaves two of its stickers in edit mode.
     */
    final void setCurrentEdit(StickerView stickerView2) {
        if (this.mCurrentView != null) {
            this.mCurrentView.setInEdit(false);
        }
        this.mCurrentView = stickerView2;
        stickerView2.setInEdit(true);
    }

    private void setImageBitmapAndResizeLayout1(Bitmap bitmap) {
        // Sizes main_rel to the bitmap's pixel width and height, then asks for a redraw and a new
        // layout pass.
        this.main_rel.getLayoutParams().width = bitmap.getWidth();
        this.main_rel.getLayoutParams().height = bitmap.getHeight();
        this.main_rel.postInvalidate();
        this.main_rel.requestLayout();
        ((ImageView) null).setImageBitmap(bitmap);
        this.imgBtmap = bitmap;
        this.imgBitmap_2 = this.imgBtmap;
    }

    private void setItalicFont() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setItalicFont();
                }
            }
        }
    }

    private void setLeftAlignMent() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setLeftAlignMent();
                }
            }
        }
    }

    /**
     * Mirror of setRightShadow on the same leftRightShadow value: from 0, one left tap gives -4,
     * and two right taps then give 0 and 4.
     */
    final void setLeftShadow() {
        this.leftRightShadow -= 4;
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.childAt = this.textContainer.getChildAt(i);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setLeftRightShadow(this.leftRightShadow);
                }
            }
        }
    }

    /**
     * Uses the shared letterSpacing field, so the seek bar listener sets that field first and then
     * calls this; setLineApacing follows the same order with lineSpacing.
     */
    final void setLetterApacing() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.applyLetterSpacing(this.letterSpacing);
                }
            }
        }
    }

    final void setLineApacing() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.applyLineSpacing(this.lineSpacing);
                }
            }
        }
    }

    private void setRightAlignMent() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.childAt = this.textContainer.getChildAt(i);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setRightAlignMent();
                }
            }
        }
    }

    final void setRightShadow() {
        this.leftRightShadow += 4;
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.childAt = this.textContainer.getChildAt(i);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setLeftRightShadow(this.leftRightShadow);
                }
            }
        }
    }

    /**
     * Gives the selected text a drawable background by resource name at the current bgAlphaSeek
     * alpha and records it in the view's TextInfo. bgColor becomes 0 here, just as updateBgColor
     * sets bgDrawableName to "0", so the two fields follow whichever of texture or plain color was
     * chosen last.
     */
    final void setTextBgTexture(String str) {
        getResources().getIdentifier(str, "drawable", getPackageName());
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.childAt = this.textContainer.getChildAt(i);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setBgDrawable(str);
                    this.autofitTextRel.setBgAlpha(this.bgAlphaSeek.getProgress());
                    this.bgColor = 0;
                    ((AutofitTextRel) this.textContainer.getChildAt(i)).getTextInfo().setBG_DRAWABLE(str);
                    this.bgDrawableName = this.autofitTextRel.getBgDrawable();
                    this.bgAlphaValue = this.bgAlphaSeek.getProgress();
                }
            }
        }
    }

    /**
     * fontName is stored even when no text is selected; the font grid passes names taken from
     * fontNames.
     */
    final void setTextFonts(String str) {
        this.fontName = str;
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setTextFont(str);
                }
            }
        }
    }

    final void setTopShadow() {
        this.topBottomShadow -= 4;
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setTopBottomShadow(this.topBottomShadow);
                }
            }
        }
    }

    private void setUnderLineFont() {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setUnderLineFont();
                }
            }
        }
    }

    /**
     * Only builds the AdMob interstitial with its ad unit and listener; loading is left to
     * loadAdmobAd. When an ad closes, a new object replaces mInterstitialAdMob and starts loading,
     * because an AdMob interstitial object is shown only once.
     */
    private com.google.android.gms.ads.InterstitialAd showAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            public void onAdClosed() {
                mInterstitialAdMob = showAdmobFullAd();
                loadAdmobAd();
            }
        });
        return interstitialAd;
    }

    /**
     * Shows nothing until an ad has loaded, so opening the gallery never waits on the ad network.
     */
    private void showAdmobInterstitial() {
        if (this.mInterstitialAdMob != null && this.mInterstitialAdMob.isLoaded()) {
            this.mInterstitialAdMob.show();
        }
    }

    private void showFBInterstitial() {
        if (this.interstitialAdFB != null && this.interstitialAdFB.isAdLoaded()) {
            this.interstitialAdFB.show();
        }
    }

    @SuppressLint({"WrongConstant"})
    private void showTextResContainer() {
        this.btn_up_down1.animate().setDuration(500).start();
        this.btn_up_down1.setBackgroundResource(R.drawable.ic_up);
        this.lay_textEdit.setVisibility(View.VISIBLE);
        this.textResPanel.startAnimation(this.animSlideUp);
        this.textResPanel.requestLayout();
        this.textResPanel.postInvalidate();
        this.textResPanel.post(new Runnable() {
            public void run() {
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).addRule(RelativeLayout.ABOVE, R.id.txtFontsList);
                int dpToPx = ImageUtils.dpToPx(ImageEdit.this, 140);
                ImageEdit.this.textResPanel.measure(dpToPx, dpToPx + View.MeasureSpec.makeMeasureSpec(dpToPx, View.MeasureSpec.EXACTLY));
                // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices take
                // the setBackgroundDrawable path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    ImageEdit.this.textResPanel.setBackgroundDrawable(ImageEdit.this.getResources().getDrawable(R.drawable.line_black_dark_trans_per));
                } else {
                    ImageEdit.this.textResPanel.setBackground(ImageEdit.this.getResources().getDrawable(R.drawable.line_black_dark_trans_per));
                }
            }
        });
    }

    @SuppressLint({"WrongConstant"})
    private void touchDown(View view, String str) {
        // Shadow offsets restart at 0 for every touch, and the shadow buttons step from there.
        this.leftRightShadow = 0;
        this.topBottomShadow = 0;
        touchedView = view;
        if (str.equals("hideboder")) {
            removeImageViewControll();
        }
        hideSlideBar();
        if (view instanceof com.evbera.photolabeffect.TextDemo.StickerView) {
            this.textResPanel.setVisibility(View.GONE);
            ((com.evbera.photolabeffect.TextDemo.StickerView) view).getColor();
        }
        if (view instanceof AutofitTextRel) {
            this.textResPanel.setVisibility(View.GONE);
            AutofitTextRel autofitTextRel0 = (AutofitTextRel) view;
            this.textColorSet = autofitTextRel0.getTextColor();
            this.horizontalPicker.setSelectedColor(this.textColorSet);
            this.fontName = autofitTextRel0.getFontName();
            this.textColor = autofitTextRel0.getTextColor();
            this.shadowColor = autofitTextRel0.getTextShadowColor();
            this.textShadowProgress = autofitTextRel0.getTextShadowProg();
            this.textAlpha = autofitTextRel0.getTextAlpha();
            this.bgDrawableName = autofitTextRel0.getBgDrawable();
            this.bgAlphaValue = autofitTextRel0.getBgAlpha();
            this.viewRotation = view.getRotation();
            this.bgColor = autofitTextRel0.getBgColor();
            // 500 is the selection kept when the text has no texture or its background alpha is 0;
            // otherwise the number after "btxt" in the name is selected, e.g. "btxt3" selects 3. A
            // name that is not "btxt" followed by digits makes parseInt throw.
            this.adaptor_txtBg.setSelected(500);
            if (!this.bgDrawableName.equals("0") && this.bgAlphaValue != 0) {
                this.adaptor_txtBg.setSelected(Integer.parseInt(this.bgDrawableName.replace("btxt", "")));
                this.alphaSeekBar.setProgress(this.textAlpha);
                this.shadowSeek.setProgress(this.textShadowProgress);
                this.bgAlphaSeek.setProgress(this.bgAlphaValue);
            }
            // setProgress fires the seek bar listeners, which write only to bordered text; after a
            // plain touch every border has just been cleared, so nothing is written back into the
            // views.
            this.alphaSeekBar.setProgress(this.textAlpha);
            this.shadowSeek.setProgress(this.textShadowProgress);
            this.bgAlphaSeek.setProgress(this.bgAlphaValue);
        }
        // Touching any view brings back the guideline and the control bar if they were hidden.
        if (this.guideline.getVisibility() == View.GONE) {
            this.guideline.setVisibility(View.VISIBLE);
            this.controlsLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint({"WrongConstant"})
    private void touchMove(View view) {
        boolean isSticker = view instanceof com.evbera.photolabeffect.TextDemo.StickerView;
        if (isSticker) {
            this.stickerView = (com.evbera.photolabeffect.TextDemo.StickerView) view;
        } else {
            this.lay_background.setVisibility(View.GONE);
        }
        if (isSticker) {
            this.textResPanel.setVisibility(View.GONE);
            this.lay_background.setVisibility(View.GONE);
            removeScroll();
        }
        if (view instanceof AutofitTextRel) {
            this.textResPanel.setVisibility(View.GONE);
            this.lay_background.setVisibility(View.GONE);
            removeScroll();
        }
    }

    @SuppressLint({"WrongConstant"})
    private void touchUp(final View view) {
        // Releasing a text view selects it, shows the text panel if it was hidden, and
        // clears every other border first.
        if (view instanceof AutofitTextRel) {
            if (this.textResPanel.getVisibility() == View.GONE) {
                this.textResPanel.setVisibility(View.VISIBLE);
                removeImageViewControll();
                ((AutofitTextRel) view).setBorderVisibility(true);
                // focusedCopy is set when the edit_text toggle is pressed. If it is the view just
                // touched, textScrollView runs after the panel has been laid out, so its screen
                // positions are measured with the panel in place.
                if (this.focusedCopy == touchedView) {
                    this.textResPanel.post(new Runnable() {
                        public void run() {
                            textScrollView(view);
                        }
                    });
                }
            }
            if (this.savedProgress != 0) {
                this.alphaSeekBar.setProgress(this.savedProgress);
            }
        }
        // A TextDemo sticker is selected the same way: every border is cleared, then only its own
        // is shown.
        if (view instanceof com.evbera.photolabeffect.TextDemo.StickerView) {
            com.evbera.photolabeffect.TextDemo.StickerView stickerView2 = (com.evbera.photolabeffect.TextDemo.StickerView) view;
            removeImageViewControll();
            stickerView2.setBorderVisibility(true);
        }
    }

    /**
     * Applies the plain color at the current bgAlphaSeek alpha to the selected text and sets
     * bgDrawableName to "0", the no-texture marker that touchDown checks.
     */
    final void updateBgColor(int i) {
        int childCount = this.textContainer.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            this.childAt = this.textContainer.getChildAt(i2);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setBgAlpha(this.bgAlphaSeek.getProgress());
                    this.autofitTextRel.setBgColor(i);
                    this.bgColor = i;
                    this.bgDrawableName = "0";
                }
            }
        }
    }

    /**
     * Recolors the selected text and also any TextDemo sticker whose border is visible. textColor,
     * textColorSet and the picker selection are updated only for text, never for a sticker.
     */
    final void updateColor(int i) {
        int childCount = this.textContainer.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            this.childAt = this.textContainer.getChildAt(i2);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setTextColor(i);
                    this.textColor = i;
                    this.textColorSet = i;
                    this.horizontalPicker.setSelectedColor(i);
                }
            }
            if (this.childAt instanceof com.evbera.photolabeffect.TextDemo.StickerView) {
                com.evbera.photolabeffect.TextDemo.StickerView stickerView2 = (com.evbera.photolabeffect.TextDemo.StickerView) this.childAt;
                if (stickerView2.getBorderVisbilty()) {
                    stickerView2.setColor(i);
                }
            }
        }
    }

    /**
     * Moves each selected text and TextDemo sticker one step. Only "incrX", "decX", "incrY" and
     * "decY" match, and any other string moves nothing. The arrow buttons map up to decY and down
     * to incrY because screen Y grows downward.
     */
    final void updatePositionSticker(String str) {
        int childCount = this.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.childAt = this.textContainer.getChildAt(i);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    if (str.equals("incrX")) {
                        this.autofitTextRel.incrX();
                    }
                    if (str.equals("decX")) {
                        this.autofitTextRel.decX();
                    }
                    if (str.equals("incrY")) {
                        this.autofitTextRel.incrY();
                    }
                    if (str.equals("decY")) {
                        this.autofitTextRel.decY();
                    }
                }
            }
            if (this.childAt instanceof com.evbera.photolabeffect.TextDemo.StickerView) {
                this.stickerView = (com.evbera.photolabeffect.TextDemo.StickerView) this.childAt;
                if (this.stickerView.getBorderVisbilty()) {
                    if (str.equals("incrX")) {
                        this.stickerView.incrX();
                    }
                    if (str.equals("decX")) {
                        this.stickerView.decX();
                    }
                    if (str.equals("incrY")) {
                        this.stickerView.incrY();
                    }
                    if (str.equals("decY")) {
                        this.stickerView.decY();
                    }
                }
            }
        }
    }

    /**
     * Sets the shadow color on bordered text only and keeps the last one applied in shadowColor.
     */
    final void updateShadow(int i) {
        int childCount = this.textContainer.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            this.childAt = this.textContainer.getChildAt(i2);
            if (this.childAt instanceof AutofitTextRel) {
                this.autofitTextRel = (AutofitTextRel) this.childAt;
                if (this.autofitTextRel.getBorderVisibility()) {
                    this.autofitTextRel.setTextShadowColor(i);
                    this.shadowColor = i;
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap, so it closes only through its
     * buttons. The field starts with str: empty for a new text, the current text when editing.
     */
    public void addTextDialog(String str) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.textdialog);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.txt_dec_txt_dic);
        autoFitEditText = (AutoFitEditText) dialog.findViewById(R.id.txtTextTemp);
        Button cancelButton = (Button) dialog.findViewById(R.id.btnTextDialogCancel);
        Button okButton = (Button) dialog.findViewById(R.id.btnTextDialogOk);
        autoFitEditText.setText(str);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancel closes the dialog without applying anything and leaves the text field
                // focusable.
                dialog.cancel();
                autoFitEditText.setFocusable(true);
                autoFitEditText.setFocusableInTouchMode(true);
            }
        });
        okButton.setOnClickListener(new TextDialogOkClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Rebuilds the frame list from 20 fixed pairs of drawable ids. Clearing first keeps repeated
     * calls from doubling the list, and the strip's positions follow this order.
     */
    public void addthumbandcard() {
        this.cardmodels1.clear();
        this.cardmodels1.add(new Cardmodel(R.drawable.xb, R.drawable.x));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_1, R.drawable.m));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_12, R.drawable.u));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_18, R.drawable.aa));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_20, R.drawable.c));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_14, R.drawable.v));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_3, R.drawable.o));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_6, R.drawable.r));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_17, R.drawable.z));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_16, R.drawable.y));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_19, R.drawable.d));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_2, R.drawable.n));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_10, R.drawable.s));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_4, R.drawable.p));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_13, R.drawable.w));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_7, R.drawable.e));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_9, R.drawable.g));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_5, R.drawable.q));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_11, R.drawable.i));
        this.cardmodels1.add(new Cardmodel(R.drawable.a_8, R.drawable.f));
    }

    /**
     * Returns the index of the last textContainer child, text or TextDemo sticker, whose border is
     * visible; e.g. borders on children 1 and 3 give 3. With none visible it returns 0, the same
     * value as when child 0 is the selected one.
     */
    public int getRemoveBoderPosition() {
        int childCount = this.textContainer.getChildCount();
        int i2 = 0;
        int i = 0;
        while (i2 < childCount) {
            View childAt = this.textContainer.getChildAt(i2);
            if ((childAt instanceof AutofitTextRel) && ((AutofitTextRel) childAt).getBorderVisibility()) {
                i = i2;
            }
            if ((childAt instanceof com.evbera.photolabeffect.TextDemo.StickerView) && ((com.evbera.photolabeffect.TextDemo.StickerView) childAt).getBorderVisbilty()) {
                i = i2;
            }
            i2++;
        }
        return i;
    }

    /**
     * Scans every pixel for alpha above 0 and keeps the smallest box around all of them. In a
     * 10x10 bitmap whose only opaque pixels are at (2,3) and (5,7), the result starts at (2,3) and
     * is 4 wide and 5 high. getPixel runs once per pixel, so the cost grows with width times
     * height.
     */
    private static Bitmap CropBitmapTransparency(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                // Shifting by 24 with >>> yields the alpha byte as 0..255 without sign extension,
                // so any partly visible pixel counts.
                if ((sourceBitmap.getPixel(x, y) >>> 24) > 0) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        if ((maxX < minX) || (maxY < minY)) {
            return null; // Bitmap is entirely transparent
        }
        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    @Override
    public void onBackPressed() {
        // Finishes at once, with no prompt; edits that were not saved are lost.
        finish();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            // A new text starts from a clear screen: frame strip and tool bars closed, lay_scroll
            // back in place, borders cleared, slide bar hidden, then an empty dialog.
            case R.id.add_text:
                hlistview_image.setVisibility(View.GONE);
                filtercolorclick.setVisibility(View.GONE);
                filterfilterclick.setVisibility(View.GONE);
                removeScroll();
                removeImageViewControll();
                hideSlideBar();
                addTextDialog("");
                return;
            case R.id.left_align:
                setLeftAlignMent();
                return;
            case R.id.bold_font:
                setBoldFonts();
                return;
            case R.id.capital_font:
                setCapitalFont();
                return;
            case R.id.center_align:
                setCenterAlignMent();
                return;
            case R.id.italic_font:
                setItalicFont();
                return;
            case R.id.right_align:
                setRightAlignMent();
                return;
            case R.id.setcurveleftshadow:
                setLeftShadow();
                return;
            case R.id.setcurverightshadow:
                setRightShadow();
                return;
            case R.id.setcurvetopshadow:
                setTopShadow();
                return;
            case R.id.under_line:
                setUnderLineFont();
                return;
            case R.id.edit_text:
                // Remembers which view the panel is opened for, then toggles the panel by
                // lay_textEdit's visibility: hide if showing, show otherwise.
                this.focusedCopy = touchedView;
                removeScroll();
                this.textResPanel.requestLayout();
                this.textResPanel.postInvalidate();
                if (this.lay_textEdit.getVisibility() == View.VISIBLE) {
                    hideTextResContainer();
                    return;
                }
                showTextResContainer();
                return;
            // Each tab case shows one of eight panels, hides the other seven and calls the
            // matching selectControl: controls 1, font list 2, style 3, spacing 4, curve 5, color
            // 6, shadow 7, background 8.
            case R.id.lin_background:
                this.fontsShow.setVisibility(View.GONE);
                this.fontsEffect.setVisibility(View.GONE);
                this.fontsSpacing.setVisibility(View.GONE);
                this.fontsCurve.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.GONE);
                this.sadowShow.setVisibility(View.GONE);
                this.bgShow.setVisibility(View.VISIBLE);
                this.controlsShow.setVisibility(View.GONE);
                selectControl8();
                return;
            case R.id.lin_color:
                this.fontsShow.setVisibility(View.GONE);
                this.fontsSpacing.setVisibility(View.GONE);
                this.fontsCurve.setVisibility(View.GONE);
                this.fontsEffect.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.VISIBLE);
                this.sadowShow.setVisibility(View.GONE);
                this.bgShow.setVisibility(View.GONE);
                this.controlsShow.setVisibility(View.GONE);
                selectControl6();
                return;
            case R.id.lin_controls:
                this.fontsShow.setVisibility(View.GONE);
                this.fontsEffect.setVisibility(View.GONE);
                this.fontsSpacing.setVisibility(View.GONE);
                this.fontsCurve.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.GONE);
                this.sadowShow.setVisibility(View.GONE);
                this.bgShow.setVisibility(View.GONE);
                this.controlsShow.setVisibility(View.VISIBLE);
                selectControl1();
                return;
            // Copies the selected text into a new view with the same TextInfo, a new id and this
            // as its listener. childCount is read before the loop, so the new view is never
            // visited. After the first copy removeImageViewControll clears every border, so one
            // tap makes at most one copy, and the copy ends up as the only selected view.
            case R.id.dublicate:
                int childCount = textContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = this.textContainer.getChildAt(i);
                    if (child instanceof AutofitTextRel) {
                        AutofitTextRel autofitTextRel = (AutofitTextRel) child;
                        if (autofitTextRel.getBorderVisibility()) {
                            autofitTextRel2 = new AutofitTextRel(this);
                            textContainer.addView(autofitTextRel2);
                            removeImageViewControll();
                            autofitTextRel2.setTextInfo(autofitTextRel.getTextInfo(), false);
                            autofitTextRel2.setId(ViewIdGenerator.generateViewId());
                            autofitTextRel2.setOnTouchCallbackListener(this);
                            autofitTextRel2.setBorderVisibility(true);
                        }
                    }
                }
                return;
            case R.id.edit_text_again:
                doubleTabPrass();
                return;
            case R.id.font_curve:
                this.fontsSpacing.setVisibility(View.GONE);
                this.fontsCurve.setVisibility(View.VISIBLE);
                this.fontsEffect.setVisibility(View.GONE);
                this.fontsShow.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.GONE);
                this.sadowShow.setVisibility(View.GONE);
                this.bgShow.setVisibility(View.GONE);
                this.controlsShow.setVisibility(View.GONE);
                selectControl5();
                return;
            case R.id.lin_fotns_Spacing:
                this.fontsSpacing.setVisibility(View.VISIBLE);
                this.fontsCurve.setVisibility(View.GONE);
                this.fontsEffect.setVisibility(View.GONE);
                this.fontsShow.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.GONE);
                this.sadowShow.setVisibility(View.GONE);
                this.bgShow.setVisibility(View.GONE);
                this.controlsShow.setVisibility(View.GONE);
                selectControl4();
                return;
            case R.id.lin_fotns_Styles:
                this.fontsShow.setVisibility(View.VISIBLE);
                this.fontsEffect.setVisibility(View.GONE);
                this.fontsSpacing.setVisibility(View.GONE);
                this.fontsCurve.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.GONE);
                this.sadowShow.setVisibility(View.GONE);
                this.bgShow.setVisibility(View.GONE);
                this.controlsShow.setVisibility(View.GONE);
                selectControl2();
                return;
            case R.id.lin_fonts_Style:
                this.fontsEffect.setVisibility(View.VISIBLE);
                this.fontsSpacing.setVisibility(View.GONE);
                this.fontsCurve.setVisibility(View.GONE);
                this.fontsShow.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.GONE);
                this.sadowShow.setVisibility(View.GONE);
                this.bgShow.setVisibility(View.GONE);
                this.controlsShow.setVisibility(View.GONE);
                selectControl3();
                return;
            // A tap on the empty frame ends edit mode on both current views, hides the guideline
            // and background panel, and runs onTouchApply.
            case R.id.mainFrameLayout:
                if (this.mCurrentView != null) {
                    this.mCurrentView.setInEdit(false);
                }
                if (this.mCurrentTextView != null) {
                    this.mCurrentTextView.setInEdit(false);
                }
                this.guideline.setVisibility(View.GONE);
                this.lay_background.setVisibility(View.GONE);
                onTouchApply();
                return;
            case R.id.lin_shadow:
                this.fontsShow.setVisibility(View.GONE);
                this.fontsSpacing.setVisibility(View.GONE);
                this.fontsCurve.setVisibility(View.GONE);
                this.fontsEffect.setVisibility(View.GONE);
                this.colorShow.setVisibility(View.GONE);
                this.sadowShow.setVisibility(View.VISIBLE);
                this.bgShow.setVisibility(View.GONE);
                this.controlsShow.setVisibility(View.GONE);
                selectControl7();
                return;
            // Ends edit mode on both current views and hides borders and control bars before the
            // capture, so none of them appear in the saved image.
            case R.id.save:
                if (this.mCurrentView != null) {
                    this.mCurrentView.setInEdit(false);
                }
                if (this.mCurrentTextView != null) {
                    this.mCurrentTextView.setInEdit(false);
                }
                removeImageViewControll();
                this.controlsLayout.setVisibility(View.GONE);
                this.hlistview_image.setVisibility(View.GONE);
                this.filtercolorclick.setVisibility(View.GONE);
                this.filterfilterclick.setVisibility(View.GONE);
                create_Save_Image();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_homepage);
        // The background bitmap is read from MainsplshActivity's static field.
        imgbgbitmap = MainsplshActivity.bitmap;
        mInterstitialAdMob = showAdmobFullAd();
        loadAdmobAd();
        bind();
        this.controlsLayout = (LinearLayout) findViewById(R.id.ll_ic_controls);
        this.imgTextControl = (ImageView) findViewById(R.id.imgTextControl);
        this.imgFontControl = (ImageView) findViewById(R.id.imgFontStyle);
        this.imgFontStyle = (ImageView) findViewById(R.id.imgStyle);
        this.imgFontSpacing = (ImageView) findViewById(R.id.imgFontSpacing);
        this.imgFontCurve = (ImageView) findViewById(R.id.imgFontCurve);
        this.imgColorControl = (ImageView) findViewById(R.id.imgColor);
        this.imgShadowControl = (ImageView) findViewById(R.id.imgShadowImage);
        this.imgBackgroundControl = (ImageView) findViewById(R.id.imgBgImage);
        this.txt_fonts_Spacing = (TextView) findViewById(R.id.lin_txt_fonts_Spacing);
        this.mainFrameLayout = (RelativeLayout) findViewById(R.id.mainFrameLayout);
        this.txtTextControls = (TextView) findViewById(R.id.txtEditControls);
        this.txtFontsControl = (TextView) findViewById(R.id.txtStyle);
        this.txt_fonts_Style = (TextView) findViewById(R.id.txtFontStyle);
        this.txt_fonts_curve = (TextView) findViewById(R.id.txt_curved_font);
        this.txtColorsControl = (TextView) findViewById(R.id.txtColor);
        this.txtShadowControl = (TextView) findViewById(R.id.txtShadowImage);
        this.txtBgControl = (TextView) findViewById(R.id.txtBgImage);
        Constants.getTextTypeface(this);
        Constants.getHeaderTypeface(this);
        this.lay_scroll = (RelativeLayout) findViewById(R.id.lay_scroll);
        // removeScroll puts lay_scroll back at this screen position, taken once it is laid out.
        this.lay_scroll.post(new Runnable() {
            public void run() {
                int[] location = new int[2];
                lay_scroll.getLocationOnScreen(location);
                yAtLayoutCenter = location[1];
            }
        });
        this.textContainer = (RelativeLayout) findViewById(R.id.textContainer);
        this.add_text = (LinearLayout) findViewById(R.id.add_text);
        this.add_text.setOnClickListener(this);
        this.alphaSeekBar = (SeekBar) findViewById(R.id.seek_alpha);
        this.textResPanel = (RelativeLayout) findViewById(R.id.text_res_panel);
        this.slideBarFrame = (FrameLayout) findViewById(R.id.frame);
        this.btn_up_down1 = (ImageButton) findViewById(R.id.edit_text);
        this.lay_textEdit = (LinearLayout) findViewById(R.id.lay_text_edit);
        this.shadowSeek = (SeekBar) findViewById(R.id.seek_shadow);
        this.bgAlphaSeek = (SeekBar) findViewById(R.id.seek_bg_alpha);
        this.seek_blur = (SeekBar) findViewById(R.id.seek_blur);
        this.sadowShow = (LinearLayout) findViewById(R.id.shadowView);
        seek_tailys = (SeekBar) findViewById(R.id.seek_tailys);
        this.seekLetterSpacing = (SeekBar) findViewById(R.id.seek_letter_spacing);
        this.seekLineSpacing = (SeekBar) findViewById(R.id.seek_line_spacing);
        this.fontsShow = (LinearLayout) findViewById(R.id.fontsView);
        this.fontsEffect = (LinearLayout) findViewById(R.id.fontsEffectsView);
        this.fontsSpacing = (LinearLayout) findViewById(R.id.fontsspacingView);
        this.fontsCurve = (LinearLayout) findViewById(R.id.fontsCurveView);
        this.colorShow = (LinearLayout) findViewById(R.id.colorView);
        this.bgShow = (LinearLayout) findViewById(R.id.bgView1);
        this.controlsShow = (LinearLayout) findViewById(R.id.controlsView);
        this.imgToggle = (ImageView) findViewById(R.id.imgToggle);
        this.lay_background = (LinearLayout) findViewById(R.id.lay_background);
        this.seekTextCurve = (SeekBar) findViewById(R.id.seek_text_curve);
        this.seekShadowBlur = (SeekBar) findViewById(R.id.seek_shadow_blur);
        this.trans_img = (ImageView) findViewById(R.id.trans_bg_down);
        this.main_rel = (LinearLayout) findViewById(R.id.main_rel);
        this.horizontalPicker = (LineColorPicker) findViewById(R.id.picker);
        this.shadowPickerColor = (LineColorPicker) findViewById(R.id.shadow_picker);
        this.pickerBg = (LineColorPicker) findViewById(R.id.picker_bg);
        this.imgPreview = (ImageView) findViewById(R.id.imgPreview);
        findViewById(R.id.bold_font);
        findViewById(R.id.capital_font);
        findViewById(R.id.under_line);
        findViewById(R.id.italic_font);
        findViewById(R.id.left_align);
        findViewById(R.id.center_align);
        findViewById(R.id.right_align);
        findViewById(R.id.text_style_extra2);
        findViewById(R.id.text_style_extra3);
        findViewById(R.id.text_style_extra1);
        this.btnShadowLeft = (ImageView) findViewById(R.id.setcurveleftshadow);
        this.btnShadowRight = (ImageView) findViewById(R.id.setcurverightshadow);
        this.btnShadowTop = (ImageView) findViewById(R.id.setcurvetopshadow);
        this.btnShadowBottom = (ImageView) findViewById(R.id.setcurvebottomshadow);
        this.guideline = (ImageView) findViewById(R.id.lineView5);
        this.firstPanel = (RelativeLayout) findViewById(R.id.layout_I);
        this.secondPanel = (RelativeLayout) findViewById(R.id.layout_J);
        this.imgArrowLeft = (ImageView) findViewById(R.id.imgArrowLeft);
        this.imgArrowRight = (ImageView) findViewById(R.id.imageArrowRight);
        this.imgArrowLeft.setOnClickListener(new ArrowToggleClickListener(this));
        this.imgArrowRight.setOnClickListener(new ArrowToggleClickListener(this));
        findViewById(R.id.btnRemoveText);
        this.mainFrameLayout.setOnClickListener(this);
        // Parses the palette once into ints; all three pickers are given this same array.
        int[] colors = new int[this.pallete.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(this.pallete[i]);
        }
        this.horizontalPicker.setColors(colors);
        this.horizontalPicker.setSelectedColor(colors[0]);
        this.shadowPickerColor.setColors(colors);
        this.pickerBg.setColors(colors);
        // textColorSet is still 0 at this point, so this call replaces the selection made two
        // lines above.
        this.horizontalPicker.setSelectedColor(this.textColorSet);
        this.shadowPickerColor.setSelectedColor(colors[5]);
        this.pickerBg.setSelectedColor(colors[5]);
        int color1 = this.shadowPickerColor.getColor();
        int color2 = this.pickerBg.getColor();
        // These calls write only to views with a visible border; with none visible they change
        // neither the views nor the textColor, shadowColor and bgColor fields.
        updateColor(this.horizontalPicker.getColor());
        updateShadow(color1);
        updateBgColor(color2);
        this.adaptor_txtBg = new RecyclerTextBgAdapter(this, Constants.imageId);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.txt_bg_recycle);
        this.lay_dupliText = (ImageButton) findViewById(R.id.dublicate);
        this.lay_dupliText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adaptor_txtBg);
        // A tapped item passes the resource entry name of Constants.imageId[i] on to
        // setTextBgTexture.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int i) {
                setTextBgTexture(view.getResources().getResourceEntryName(Constants.imageId[i]));
            }
        }));
        this.trans_img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rectangle_bg));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.trans_img.setImageAlpha(0);
        } else {
            this.trans_img.setAlpha(0);
        }
        this.pickerBg.setOnColorChangedListener(new OnColorChangedListener() {
            public void onColorChanged(int i) {
                updateBgColor(i);
            }
        });
        this.shadowPickerColor.setOnColorChangedListener(new OnColorChangedListener() {
            public void onColorChanged(int i) {
                updateShadow(i);
            }
        });
        this.horizontalPicker.setOnColorChangedListener(new OnColorChangedListener() {
            public void onColorChanged(int i) {
                updateColor(i);
            }
        });

        this.fontgridview = (GridView) findViewById(R.id.fontlist);
        this.fontgridview.setAdapter(new CardFontStyleAdapter(this, this.fontNames));
        fontgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                setTextFonts(fontNames[i]);
            }
        });
        // This second adapter replaces the first on the recycler view, and adaptor_txtBg now
        // points to it, so touchDown's setSelected calls reach the adapter being shown.
        this.adaptor_txtBg = new RecyclerTextBgAdapter(this, Constants.imageId);
        recyclerView.setAdapter(this.adaptor_txtBg);
        this.seek_blur.setMax(255);
        this.shadowSeek.setProgress(0);
        // bgAlphaSeek starts at 255 before its listener is attached below, so this start value
        // reaches no text view.
        this.bgAlphaSeek.setProgress(255);
        this.seek_blur.setProgress(this.blurProgress);
        this.seek_blur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                blurProgress = i;
            }
        });
        this.animSlideUp = Constants.getAnimUp(this);
        this.animSlideDown = Constants.getAnimDown(this);
        // Applies text alpha live while the bar moves, to bordered text only, and keeps the last
        // value applied in textAlpha.
        this.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                int childCount = textContainer.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View child = textContainer.getChildAt(i2);
                    if (child instanceof AutofitTextRel && ((AutofitTextRel) child).getBorderVisibility()) {
                        ((AutofitTextRel) child).setTextAlpha(i);
                        textAlpha = i;
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.seekLetterSpacing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Spacing is applied only when the drag ends, not during it; e.g. progress 50 becomes
            // 0.05.
            public void onStopTrackingTouch(SeekBar seekBar) {
                letterSpacing = seekBar.getProgress() / 1000.0f;
                setLetterApacing();
            }
        });
        this.seekLineSpacing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                lineSpacing = seekBar.getProgress() / 1000.0f;
                setLineApacing();
            }
        });
        this.seekTextCurve.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int curveOffset = 0;

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // curveOffset is the distance of the progress from 45 in either direction: 30 and 60
            // both give 15, and 45 gives 0.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < 45) {
                    curveOffset = 45 - seekBar.getProgress();
                }
                if (seekBar.getProgress() > 45) {
                    curveOffset = seekBar.getProgress() - 45;
                }
                if (seekBar.getProgress() == 45) {
                    curveOffset = 0;
                }
                ImageEdit.this.updatePositionSticker("incr");
            }

            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                updatePositionSticker("incr");
            }
        });
        this.seekShadowBlur.setOnSeekBarChangeListener(new TextShadowOpacitySeekListener(this));
        // Sets background alpha on bordered text as the bar moves and keeps it in bgAlphaValue;
        // setTextBgTexture and updateBgColor read the bar's progress directly.
        this.bgAlphaSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                int childCount = textContainer.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View child = textContainer.getChildAt(i2);
                    if (child instanceof AutofitTextRel && ((AutofitTextRel) child).getBorderVisibility()) {
                        ((AutofitTextRel) child).setBgAlpha(i);
                        bgAlphaValue = i;
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seek_tailys.setMax(290);
        seek_tailys.setProgress(90);
        // Sets shadow progress on bordered text as the bar moves and keeps it in
        // textShadowProgress, which touchDown later overwrites from the touched view.
        this.shadowSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                int childCount = textContainer.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View child = textContainer.getChildAt(i2);
                    if (child instanceof AutofitTextRel && ((AutofitTextRel) child).getBorderVisibility()) {
                        ((AutofitTextRel) child).setTextShadowProg(i);
                        textShadowProgress = i;
                    }
                }
            }
        });
        seek_tailys.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            }
        });
        // Each shadow arrow moves its running offset by 4 and applies it to the selected text.
        this.btnShadowBottom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setBottomShadow();
            }
        });
        this.btnShadowLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setLeftShadow();
            }
        });
        this.btnShadowTop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setTopShadow();
            }
        });
        this.btnShadowRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setRightShadow();
            }
        });
        // Each arrow passes its direction string to updatePositionSticker through a RepeatListener
        // built with 200, 100 and the guideline view.
        ImageButton moveRight = (ImageButton) findViewById(R.id.move_right);
        ImageButton moveUp = (ImageButton) findViewById(R.id.move_up);
        ImageButton moveDown = (ImageButton) findViewById(R.id.move_down);
        ((ImageButton) findViewById(R.id.move_left)).setOnTouchListener(new RepeatListener(200, 100, guideline, new View.OnClickListener() {
            public void onClick(View view) {
                updatePositionSticker("decX");
            }
        }));
        moveUp.setOnTouchListener(new RepeatListener(200, 100, guideline, new View.OnClickListener() {
            public void onClick(View view) {
                updatePositionSticker("decY");
            }
        }));
        moveRight.setOnTouchListener(new RepeatListener(200, 100, guideline, new View.OnClickListener() {
            public void onClick(View view) {
                updatePositionSticker("incrX");
            }
        }));
        moveDown.setOnTouchListener(new RepeatListener(200, 100, guideline, new View.OnClickListener() {
            public void onClick(View view) {
                updatePositionSticker("incrY");
            }
        }));
        // Shows or hides the control bar and the guideline together, choosing by the control bar's
        // current visibility.
        this.imgToggle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (controlsLayout.getVisibility() == View.GONE) {
                    controlsLayout.setVisibility(View.VISIBLE);
                    guideline.setVisibility(View.VISIBLE);
                    return;
                }
                guideline.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
            }
        });
        // Runs after the seek bars and lay_textEdit are looked up above, because it sets listeners
        // on them.
        fackClick();
        getRemoveBoderPosition();
        this.mViews = new ArrayList();
        this.mStickers = new ArrayList();
        // stickerList is filled last; the sticker dialog reads it only when it is opened.
        setArraylistForSticker();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onDelete() {
        removeScroll();
        if (this.textResPanel.getVisibility() == View.VISIBLE) {
            this.textResPanel.startAnimation(this.animSlideDown);
            this.textResPanel.setVisibility(View.GONE);
        }
        this.guideline.setVisibility(View.GONE);
    }

    @Override
    public void onDoubleTap() {
        doubleTabPrass();
    }

    @Override
    public void onEdit(View view, Uri uri) {
    }

    @Override
    protected void onResume() {
        // Each resume starts a new FB interstitial load, so an ad can be ready by the time the
        // user saves.
        super.onResume();
        loadFBInterstitialAd();
    }

    @Override
    public void onRotateDown(View view) {
        touchDown(view, "viewboder");
    }

    @Override
    public void onRotateMove(View view) {
        touchMove(view);
    }

    @Override
    public void onRotateUp(View view) {
        touchUp(view);
    }

    @Override
    public void onScaleDown(View view) {
        touchDown(view, "viewboder");
    }

    @Override
    public void onScaleMove(View view) {
        touchMove(view);
    }

    @Override
    public void onScaleUp(View view) {
        touchUp(view);
    }

    @Override
    public void onTouchDown(View view) {
        touchDown(view, "hideboder");
    }

    @Override
    public void onTouchMove(View view) {
        touchMove(view);
    }

    @Override
    public void onTouchUp(View view) {
        touchUp(view);
    }

    @SuppressLint({"WrongConstant"})
    public void removeImageViewControll() {
        this.guideline.setVisibility(View.GONE);
        int childCount = textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.textContainer.getChildAt(i);
            if (childAt instanceof AutofitTextRel) {
                ((AutofitTextRel) childAt).setBorderVisibility(false);
            }
            if (childAt instanceof com.evbera.photolabeffect.TextDemo.StickerView) {
                ((com.evbera.photolabeffect.TextDemo.StickerView) childAt).setBorderVisibility(false);
            }
        }
    }

    /**
     * Highlights the first tab: its icon gets the selected drawable and its label R.color.cont,
     * while the other seven go back to their normal icon and editor_menu_text_color.
     * selectControl2 to selectControl8 do the same for their own tab.
     */
    public void selectControl1() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_a));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_1));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.cont));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
    }

    public void selectControl2() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_normal));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text_selected));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_1));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.cont));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
    }

    public void selectControl3() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_normal));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style_selected));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_1));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.cont));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
    }

    public void selectControl4() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_normal));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing_selected));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_1));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.cont));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
    }

    public void selectControl5() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_normal));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve_selected));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_1));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.cont));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
    }

    public void selectControl6() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_normal));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color_selected));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_1));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.cont));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
    }

    public void selectControl7() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_normal));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_selected));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.cont));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
    }

    /**
     * Background tab, the last of the eight, reached from the lin_background case in onClick.
     */
    public void selectControl8() {
        this.imgTextControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_letter_normal));
        this.imgFontControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        this.imgFontStyle.setImageDrawable(getResources().getDrawable(R.drawable.ic_style));
        this.imgFontSpacing.setImageDrawable(getResources().getDrawable(R.drawable.ic_spacing));
        this.imgFontCurve.setImageDrawable(getResources().getDrawable(R.drawable.ic_curve));
        this.imgColorControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_color));
        this.imgShadowControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_shadow_1));
        this.imgBackgroundControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_background_selected));
        this.txtTextControls.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtFontsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Style.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtColorsControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_curve.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txt_fonts_Spacing.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtShadowControl.setTextColor(getResources().getColor(R.color.editor_menu_text_color));
        this.txtBgControl.setTextColor(getResources().getColor(R.color.cont));
    }

    /**
     * Opens a title-less dialog with a transparent window over a grid of stickerList; tapping an
     * item adds one sticker and closes the dialog.
     */
    public void showStickerDialog() {

        final Dialog dialog = new Dialog(this);
        /** Removing the Title bar of a activity  */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sticker);
        GridView gridView = (GridView) dialog.findViewById(R.id.grid_sticker);
        /** Setting the Background of a Dialog to Transparent  */
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        gridView.setAdapter(new StickerAdapter(this, stickerList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // The grid position indexes stickerList directly, so StickerAdapter has to show
                // the list in the same order.
                int mDrawableResId = stickerList.get(position);
                stickerId = mDrawableResId;
                final StickerView stickerView = new StickerView(ImageEdit.this);
                stickerView.setImageResource(mDrawableResId);
                // Delete removes the sticker from both mViews and mainFrameLayout so the two stay
                // in step; edit hands edit mode to it through setCurrentEdit.
                stickerView.setOperationListener(new StickerView.OperationListener() {
                    public void onDeleteClick() {
                        mViews.remove(stickerView);
                        mainFrameLayout.removeView(stickerView);
                    }

                    public void onEdit(StickerView stickerView) {
                        setCurrentEdit(stickerView);
                    }

                    public void onTop(StickerView stickerView) {
                        // Swaps the sticker with the last entry of mViews, then brings it to the
                        // front; with mViews [A, B, C], onTop(A) gives [C, B, A]. A sticker
                        // already last is left as is.
                        int p = mViews.indexOf(stickerView);
                        if (p != mViews.size() - 1) {
                            StickerView tempView = (StickerView) mViews.get(mViews.size() - 1);
                            mViews.set(mViews.size() - 1, stickerView);
                            mViews.set(p, tempView);
                            stickerView.bringToFront();
                        }
                    }
                });
                // The sticker fills mainFrameLayout, is recorded at the top of mViews and becomes
                // the one in edit mode.
                mainFrameLayout.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                mViews.add(stickerView);
                setCurrentEdit(stickerView);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Moves lay_scroll up so the bottom of view clears the top of lay_textEdit. distance is
     * lay_scroll's top minus 70dp, and the view's bottom is clamped to lay_scroll's bottom. With
     * top 300, 70dp as 140, view bottom 900 and panel top 800, the overlap of 100 is under
     * distance 160, so Y becomes 300 - 140 - 100 = 60.
     */
    public void textScrollView(View view) {
        if (view != null) {
            view.getWidth();
            int height = view.getHeight();
            final int[] scrollLocation = new int[2];
            this.lay_scroll.getLocationOnScreen(scrollLocation);
            this.parentY = scrollLocation[1];
            this.distance = this.parentY - ImageUtils.dpToPx(this, 70);
            final int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            this.viewg = viewLocation[1] + height;
            final int[] editLocation = new int[2];
            this.lay_textEdit.getLocationOnScreen(editLocation);
            final float editTop = editLocation[1];
            // Clamps the view's bottom to lay_scroll's bottom, so a view extending past the layout
            // counts only up to its edge.
            if (this.parentY + this.lay_scroll.getHeight() < this.viewg) {
                this.viewg = this.parentY + this.lay_scroll.getHeight();
            }
            if (this.viewg > editTop) {
                this.distanceScroll = (int) (this.viewg - editTop);
                // Shifting by the overlap is enough when the overlap is smaller than the room
                // above lay_scroll; otherwise the branch below shrinks its height instead.
                if (this.distanceScroll < this.distance) {
                    this.lay_scroll.setY(this.parentY - ImageUtils.dpToPx(this, 70) - this.distanceScroll);
                } else {
                    this.lay_scroll.getHeight();
                    int scrollY = this.lay_scroll.getScrollY();
                    this.lay_scroll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    this.lay_scroll.postInvalidate();
                    this.lay_scroll.requestLayout();
                    // With top 300, 70dp as 140, view bottom 1000 and panel top 800, viewh is 1000
                    // - 160 - 800 = 40, so the height drops by 40 and distanceScroll becomes
                    // scrollY plus 40.
                    this.viewh = (int) ((this.viewg - this.distance) - editTop);
                    int height1 = this.lay_scroll.getHeight() - this.viewh;
                    this.distanceScroll = scrollY + this.viewh;
                    this.lay_scroll.getLayoutParams().height = height1;
                    this.lay_scroll.postInvalidate();
                    this.lay_scroll.requestLayout();
                }
                this.lay_scroll.post(new Runnable() {
                    public void run() {
                        ScrollView scrollView = new ScrollView(textContainer.getContext());
                        scrollView.smoothScrollTo(0, distanceScroll);
                    }
                });
            }
        }
    }

    /**
     * Only a gallery pick with data is handled. RESULT_CANCELED or a null intent
     * leaves the current image as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED || requestCode != GALLERY || data == null) {
            return;
        }
        try {
            // Decodes the picked image at full size into the static bitmapcard and shows it in
            // imagestic; a decode failure is printed and leaves the previous image in place.
            bitmapcard = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            this.imagestic.setImageBitmap(bitmapcard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
