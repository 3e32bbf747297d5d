package com.example.backpackproblem;

/** Automatikusan generált R osztály, amely minden */
/** erőforrásra (layout,drawable ..stb) hivatkozást tartalmaz */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int action_settings=0x7f080000;
    }
    public static final class layout {
        public static final int activity_help=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_object_declaration=0x7f030002;
        public static final int activity_select_attributes=0x7f030003;
        public static final int activity_solver=0x7f030004;
    }
    public static final class menu {
        public static final int help=0x7f070000;
        public static final int main=0x7f070001;
        public static final int object_declaration=0x7f070002;
        public static final int select_attributes=0x7f070003;
        public static final int solver=0x7f070004;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int button_example=0x7f05000b;
        public static final int button_new=0x7f050003;
        public static final int button_sendAttributes=0x7f050007;
        public static final int hello_program=0x7f050002;
        public static final int hello_world=0x7f05000d;
        public static final int objects_count=0x7f050005;
        public static final int sum_weight=0x7f050006;
        public static final int title_activity_example=0x7f05000c;
        public static final int title_activity_help=0x7f05000f;
        public static final int title_activity_object_declaration=0x7f05000a;
        public static final int title_activity_onject_declaration=0x7f050009;
        public static final int title_activity_select_attributes=0x7f050004;
        public static final int title_activity_send_attributes=0x7f050008;
        public static final int title_activity_solver=0x7f05000e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
