/*
 * Grid adapter for one page of the emoji picker. There are three fixed pages of 28 drawables, each
 * paired by index with the bracketed name that is typed into a message. The constructor's group
 * tells updateGroup which page to point currentIds and currentNames at. getView recycles cells
 * through FaceViewHolder, which reads those two arrays to draw an icon and to insert the matching
 * name.
 */
package com.jalnorix.player.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;

public class FaceGridAdapter extends BaseAdapter {

    /**
     * Page 0 icons. Index i pairs with emojiNames1[i], so the two arrays must keep the same order
     * and length.
     */
    public static final int[] emojiIds1 = {
            R.drawable.f_001, R.drawable.f_002, R.drawable.f_003,
            R.drawable.f_004, R.drawable.f_005, R.drawable.f_006,
            R.drawable.f_007, R.drawable.f_008, R.drawable.f_009,
            R.drawable.f_010, R.drawable.f_011, R.drawable.f_012,
            R.drawable.f_013, R.drawable.f_014, R.drawable.f_015,
            R.drawable.f_016, R.drawable.f_017, R.drawable.f_018,
            R.drawable.f_019, R.drawable.f_020, R.drawable.f_021,
            R.drawable.f_022, R.drawable.f_023, R.drawable.f_024,
            R.drawable.f_025, R.drawable.f_026, R.drawable.f_027,
            R.drawable.f_028
    };

    /**
     * Page 1 icons, paired by index with emojiNames2.
     */
    public static final int[] emojiIds2 = {
            R.drawable.f_029, R.drawable.f_030, R.drawable.f_031,
            R.drawable.f_032, R.drawable.f_033, R.drawable.f_034,
            R.drawable.f_035, R.drawable.f_036, R.drawable.f_037,
            R.drawable.f_038, R.drawable.f_039, R.drawable.f_040,
            R.drawable.f_041, R.drawable.f_042, R.drawable.f_043,
            R.drawable.f_044, R.drawable.f_045, R.drawable.f_046,
            R.drawable.f_047, R.drawable.f_048, R.drawable.f_049,
            R.drawable.f_050, R.drawable.f_051, R.drawable.f_052,
            R.drawable.f_053, R.drawable.f_054, R.drawable.f_055,
            R.drawable.f_056
    };

    /**
     * Page 2 icons, paired by index with emojiNames3.
     */
    public static final int[] emojiIds3 = {
            R.drawable.f_057, R.drawable.f_058, R.drawable.f_059,
            R.drawable.f_060, R.drawable.f_061, R.drawable.f_062,
            R.drawable.f_063, R.drawable.f_064, R.drawable.f_065,
            R.drawable.f_066, R.drawable.f_067, R.drawable.f_068,
            R.drawable.f_069, R.drawable.f_070, R.drawable.f_071,
            R.drawable.f_072, R.drawable.f_073, R.drawable.f_074,
            R.drawable.f_075, R.drawable.f_076, R.drawable.f_077,
            R.drawable.f_078, R.drawable.f_079, R.drawable.f_080,
            R.drawable.f_081, R.drawable.f_082, R.drawable.f_083,
            R.drawable.f_084
    };

    /**
     * Each name is a four-character bracketed tag, the length BackspaceClickListener deletes as
     * one unit; e.g. "[OK]" is four characters.
     */
    public static final String[] emojiNames1 = {
            "[龇牙]", "[大笑]", "[飞吻]", "[晕死]", "[流泪]", "[饥饿]", "[折磨]", "[不理]", "[可爱]",
            "[愤怒]", "[无语]", "[微笑]", "[熟睡]", "[爱钱]", "[偷笑]", "[得意]", "[衰衰]", "[惊讶]",
            "[大吼]", "[鄙视]", "[抠鼻]", "[色色]", "[鼓掌]", "[难过]", "[思考]", "[生病]", "[亲亲]",
            "[抱抱]"
    };

    public static final String[] emojiNames2 = {
            "[白眼]", "[左哼]", "[右哼]", "[闭嘴]", "[委屈]", "[犯困]", "[压力]", "[疑问]", "[放电]",
            "[害羞]", "[快哭]", "[拜拜]", "[汗颜]", "[真棒]", "[真弱]", "[给力]", "[浮云]", "[围观]",
            "[威武]", "[相机]", "[开车]", "[飞机]", "[掏心]", "[超人]", "[兔子]", "[熊猫]", "[NO]",
            "[OK]"
    };

    public static final String[] emojiNames3 = {
            "[拇指]", "[勾引]", "[胜利]", "[爱你]", "[拳头]", "[差劲]", "[握手]", "[玫瑰]", "[爱心]",
            "[心碎]", "[猪头]", "[咖啡]", "[话筒]", "[月亮]", "[太阳]", "[碰杯]", "[萌萌]", "[礼物]",
            "[互粉]", "[时钟]", "[单车]", "[蛋糕]", "[围巾]", "[手套]", "[雪花]", "[雪人]", "[飘叶]",
            "[足球]"
    };


    private LayoutInflater inflater;

    private Context context;

    /**
     * The selected page's arrays, shared with FaceViewHolder; they stay null when the group isn't
     * 0, 1 or 2.
     */
    int[] currentIds;

    String[] currentNames;

    /**
     * Page index; only 0, 1 and 2 select a page.
     */
    private int group = 0;

    public FaceGridAdapter(Context context, int group) {
        super();
        this.group = group;
        this.context = context;
        inflater = LayoutInflater.from(context);

        updateGroup();
    }

    /**
     * Any other group value leaves the previous arrays in place, so an unknown group passed to the
     * constructor yields null arrays and an empty grid.
     */
    public void updateGroup() {
        if (group == 0) {
            currentIds = emojiIds1;
            currentNames = emojiNames1;
        } else if (group == 1) {
            currentIds = emojiIds2;
            currentNames = emojiNames2;
        } else if (group == 2) {
            currentIds = emojiIds3;
            currentNames = emojiNames3;
        }
    }

    @Override
    public int getCount() {
        // Zero when no page is selected, so the grid shows nothing.
        return (currentIds == null ? 0 : currentIds.length);
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the boxed drawable resource ID, not the name.
        return (currentIds == null ? null : currentIds[arg0]);
    }

    @Override
    public long getItemId(int arg0) {
        // The position serves as the ID because the page arrays never change.
        return arg0;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        FaceViewHolder holder;

        // Cells are inflated once and then recycled. The holder travels in the view's tag, which
        // FaceItemClickListener also reads on a tap.
        if (v == null) {
            v = inflater.inflate(R.layout.center_chat_chatroom_faceview_item, null);
            holder = new FaceViewHolder(this, context, v);
            v.setTag(holder);
        } else {
            holder = (FaceViewHolder) v.getTag();
        }

        // Rebinds the recycled holder to this position, which also sets the index that insertFace
        // uses.
        holder.showFace(i);

        return v;
    }

}
