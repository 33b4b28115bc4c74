package com.solmenia.soundboard.faiz;

/** 
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
    }
    public static final class id {
        public static final int ad=0x7f06001f;
        public static final int faiz_awake1=0x7f060000;
        public static final int faiz_awake2=0x7f060001;
        public static final int faiz_batch_mode=0x7f060002;
        public static final int faiz_beam1=0x7f060003;
        public static final int faiz_beam2=0x7f060004;
        public static final int faiz_beam3=0x7f060005;
        public static final int faiz_beam4=0x7f060006;
        public static final int faiz_check_xxx=0x7f060007;
        public static final int faiz_dial=0x7f060008;
        public static final int faiz_exceed_charge1=0x7f060009;
        public static final int faiz_exceed_charge2=0x7f06000a;
        public static final int faiz_henshin_complete=0x7f06000b;
        public static final int faiz_henshin_error=0x7f06000c;
        public static final int faiz_henshin_standby=0x7f06000d;
        public static final int faiz_henshin_wait=0x7f06000e;
        public static final int faiz_hension_success=0x7f06000f;
        public static final int faiz_information=0x7f060010;
        public static final int faiz_on=0x7f060011;
        public static final int faiz_press1=0x7f060012;
        public static final int faiz_press10=0x7f060013;
        public static final int faiz_press2=0x7f060014;
        public static final int faiz_press3=0x7f060015;
        public static final int faiz_press4=0x7f060016;
        public static final int faiz_press5=0x7f060017;
        public static final int faiz_press6=0x7f060018;
        public static final int faiz_press7=0x7f060019;
        public static final int faiz_press8=0x7f06001a;
        public static final int faiz_press9=0x7f06001b;
        public static final int faiz_ready=0x7f06001c;
        public static final int faiz_ringtone=0x7f06001d;
        public static final int faiz_startup=0x7f06001e;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int faiz_awake1=0x7f040000;
        public static final int faiz_awake2=0x7f040001;
        public static final int faiz_batch_mode=0x7f040002;
        public static final int faiz_beam1=0x7f040003;
        public static final int faiz_beam2=0x7f040004;
        public static final int faiz_beam3=0x7f040005;
        public static final int faiz_beam4=0x7f040006;
        public static final int faiz_check_xxx=0x7f040007;
        public static final int faiz_dial=0x7f040008;
        public static final int faiz_exceed_charge1=0x7f040009;
        public static final int faiz_exceed_charge2=0x7f04000a;
        public static final int faiz_henshin_complete=0x7f04000b;
        public static final int faiz_henshin_error=0x7f04000c;
        public static final int faiz_henshin_standby=0x7f04000d;
        public static final int faiz_henshin_wait=0x7f04000e;
        public static final int faiz_hension_success=0x7f04000f;
        public static final int faiz_information=0x7f040010;
        public static final int faiz_on=0x7f040011;
        public static final int faiz_press1=0x7f040012;
        public static final int faiz_press10=0x7f040013;
        public static final int faiz_press2=0x7f040014;
        public static final int faiz_press3=0x7f040015;
        public static final int faiz_press4=0x7f040016;
        public static final int faiz_press5=0x7f040017;
        public static final int faiz_press6=0x7f040018;
        public static final int faiz_press7=0x7f040019;
        public static final int faiz_press8=0x7f04001a;
        public static final int faiz_press9=0x7f04001b;
        public static final int faiz_ready=0x7f04001c;
        public static final int faiz_ringtone=0x7f04001d;
        public static final int faiz_startup=0x7f04001e;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int button_faiz_awake1=0x7f050005;
        public static final int button_faiz_awake2=0x7f050006;
        public static final int button_faiz_batch_mode=0x7f050007;
        public static final int button_faiz_beam1=0x7f050008;
        public static final int button_faiz_beam2=0x7f050009;
        public static final int button_faiz_beam3=0x7f05000a;
        public static final int button_faiz_beam4=0x7f05000b;
        public static final int button_faiz_check_xxx=0x7f05000c;
        public static final int button_faiz_dial=0x7f05000d;
        public static final int button_faiz_exceed_charge1=0x7f05000e;
        public static final int button_faiz_exceed_charge2=0x7f05000f;
        public static final int button_faiz_henshin_complete=0x7f050010;
        public static final int button_faiz_henshin_error=0x7f050011;
        public static final int button_faiz_henshin_standby=0x7f050012;
        public static final int button_faiz_henshin_wait=0x7f050013;
        public static final int button_faiz_hension_success=0x7f050014;
        public static final int button_faiz_information=0x7f050015;
        public static final int button_faiz_on=0x7f050016;
        public static final int button_faiz_press1=0x7f050017;
        public static final int button_faiz_press10=0x7f050018;
        public static final int button_faiz_press2=0x7f050019;
        public static final int button_faiz_press3=0x7f05001a;
        public static final int button_faiz_press4=0x7f05001b;
        public static final int button_faiz_press5=0x7f05001c;
        public static final int button_faiz_press6=0x7f05001d;
        public static final int button_faiz_press7=0x7f05001e;
        public static final int button_faiz_press8=0x7f05001f;
        public static final int button_faiz_press9=0x7f050020;
        public static final int button_faiz_ready=0x7f050021;
        public static final int button_faiz_ringtone=0x7f050022;
        public static final int button_faiz_startup=0x7f050023;
        public static final int dialog_cancel=0x7f050002;
        public static final int dialog_notification=0x7f050004;
        public static final int dialog_ringtone=0x7f050003;
        public static final int dialog_title=0x7f050001;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
         * <p>This symbol is the offset where the {@link com.solmenia.soundboard.faiz.R.attr#backgroundColor}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         * @attr name com.solmenia.soundboard.faiz:backgroundColor
         */
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        /**
         * <p>This symbol is the offset where the {@link com.solmenia.soundboard.faiz.R.attr#keywords}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         * @attr name com.solmenia.soundboard.faiz:keywords
         */
        public static final int com_admob_android_ads_AdView_keywords=3;
        /**
         * <p>This symbol is the offset where the {@link com.solmenia.soundboard.faiz.R.attr#primaryTextColor}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         * @attr name com.solmenia.soundboard.faiz:primaryTextColor
         */
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        /**
         * <p>This symbol is the offset where the {@link com.solmenia.soundboard.faiz.R.attr#refreshInterval}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         * @attr name com.solmenia.soundboard.faiz:refreshInterval
         */
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        /**
         * <p>This symbol is the offset where the {@link com.solmenia.soundboard.faiz.R.attr#secondaryTextColor}
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         * @attr name com.solmenia.soundboard.faiz:secondaryTextColor
         */
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
    };
}
