/*
 * Combines a full-size scrolling list and a vertical letter strip in one frame. setLetters turns a
 * map of section keys to ItemBeans lists into one flat LetterBean list: each key's title row comes
 * first, then its content rows, with keys in sorted order. That list feeds a LetterListAdapter
 * that is created once and refreshed on later calls. Touching a letter on the strip scrolls the
 * list so the first row with that name sits at the top. Clicks on content rows reach the outer
 * OnItemClickListener as the row's LetterBean.
 */
package com.zalrivan.app.iart_school.weigets.siderquickbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.decoretion.ItemLineDecoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SiderQuickBarView extends FrameLayout {

    private RecyclerView rvLetter;
    private List<LetterBean> letterBeans;
    private List<CityBean> cityBeans;
    private Context context;
    private LetterListAdapter letterListAdapter;
    private SliderLetterView sliderLetterView;
    private OnItemClickListener onItemClickListener;

    private int siderQuickItemTypebgColor;
    private int siderQuickItemTypeTvColor;
    private int sliderLetterColor;
    private int sliderLetterSelectColor;
    private int sliderLetterWidth;
    private float siderQuickItemTypeTextWidth;


    public SiderQuickBarView(Context context) {
        this(context, null);
    }

    public SiderQuickBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the SiderQuickBarView styleable. The fallbacks are app
        // colours and raw pixel sizes of 20 and 50.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SiderQuickBarView);

        siderQuickItemTypebgColor = a.getColor(3, ContextCompat.getColor(context, R.color.colorAccent));
        siderQuickItemTypeTvColor = a.getColor(1, ContextCompat.getColor(context, R.color.white));
        siderQuickItemTypeTextWidth = a.getDimensionPixelSize(2, 20);
        sliderLetterColor = a.getColor(4, ContextCompat.getColor(context, R.color.black));

        sliderLetterSelectColor = a.getColor(5, ContextCompat.getColor(context, R.color.red_f62625));
        sliderLetterWidth = a.getDimensionPixelSize(6, 50);
        // Must run after the attributes are read, since SliderLetterView takes the colours and
        // width at construction; the one-argument constructor delegates here for the defaults.
        initView(context);
        a.recycle();
    }


    private void initView(Context context) {
        this.context = context;
        cityBeans = new ArrayList<>();
        letterBeans = new ArrayList<>();
        rvLetter = new RecyclerView(context);
        rvLetter.setOverScrollMode(OVER_SCROLL_NEVER);
        rvLetter.setLayoutManager(new LinearLayoutManager(context));
        rvLetter.addItemDecoration(new ItemLineDecoration(context));
        LayoutParams libraryTopParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rvLetter.setLayoutParams(libraryTopParam);

        // The strip copies these colours and this size when it is built, so changing the fields
        // afterwards does not affect it.
        sliderLetterView = new SliderLetterView(context, sliderLetterColor, sliderLetterSelectColor, sliderLetterWidth);
        LayoutParams libraryRightParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the end edge over the list, which fills the frame. With WRAP_CONTENT the strip
        // measures to its own narrow width and the available height.
        libraryRightParam.gravity = GravityCompat.END;
        libraryRightParam.bottomMargin = 20;
        sliderLetterView.setLayoutParams(libraryRightParam);

        addView(rvLetter);
        addView(sliderLetterView);

        setListener();

    }

    private void setListener() {
        // A linear search for the first row, title or content, whose letterName equals the touched
        // letter; with no match the list stays put. For example, with keys A and B and three
        // entries under A, touching B finds the B title at index 4.
        sliderLetterView.setOnLetterTouchListener(letter -> {
            for (int i = 0; i < letterBeans.size(); i++) {
                if (letter.equals(letterBeans.get(i).getLetterName())) {
                    int position = i;
                    moveToPosition(position);
                    break;
                }
            }


        });
    }

    private void moveToPosition(int position) {
        // scrollToPosition alone only brings the row into view; scrollToPositionWithOffset with
        // offset 0 then aligns the row's top with the list's top.
        if (position != -1) {
            rvLetter.scrollToPosition(position);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvLetter.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }

    }


    /**
     * Replaces all content from citymap and returns this for chaining. Every value list must be
     * non-null, since it is iterated directly, and an empty list still yields a lone title row.
     */
    public SiderQuickBarView setLetters(Map<String, List<ItemBeans>> citymap) {
        // Both lists are cleared in place rather than reassigned, because the adapter keeps a
        // reference to letterBeans.
        cityBeans.clear();
        letterBeans.clear();
        Set<String> quicks = citymap.keySet();
        for (String key : quicks) {
            CityBean bean = new CityBean();
            bean.setKey(key);
            cityBeans.add(bean);
        }
        Comparator<CityBean> comparator = new SiderComparator();
        // Keys sort by String.compareTo in UTF-16 code-unit order: "#" and digits come before "A",
        // and lowercase keys come after all uppercase ones.
        Collections.sort(cityBeans, comparator);

        for (CityBean bean : cityBeans) {
            List<LetterBean> beans = new ArrayList<>();
            // This local shadows the cityBeans field and holds the map's entries for the current
            // key.
            List<ItemBeans> cityBeans = citymap.get(bean.getKey());
            LetterBean letterBean1 = new LetterBean();
            letterBean1.setLetterType(LetterType.title);
            letterBean1.setLetterName(bean.getKey());
            beans.add(letterBean1);

            for (ItemBeans executiveBeans : cityBeans) {
                LetterBean letterBean = new LetterBean();
                letterBean.setLetterType(LetterType.contet);
                letterBean.setType(executiveBeans.getType());
                letterBean.setTypeTwo(executiveBeans.getTypeTwo());
                letterBean.setTypeThree(executiveBeans.getTypeThree());
                letterBean.setLetterName(executiveBeans.getValues());
                letterBean.setLettetNameTwo(executiveBeans.getValuesTwo());
                beans.add(letterBean);
            }
            bean.setBeanList(beans);

        }
        // Flattening in sorted key order gives, for example, [A title, A1, A2, B title, B1].
        for (CityBean bean : cityBeans) {
            letterBeans.addAll(bean.getBeanList());
        }


        // The adapter and its click bridge are created on the first call only; later calls reuse
        // them and only refresh the rows.
        if (null == letterListAdapter) {
            letterListAdapter = new LetterListAdapter(context, letterBeans, siderQuickItemTypeTvColor, siderQuickItemTypebgColor, siderQuickItemTypeTextWidth);
            rvLetter.setAdapter(letterListAdapter);
            letterListAdapter.setOnItemClickListener((adapter, position) -> {
                LetterBean bean = ((LetterListAdapter) adapter).getItem(position);
                // The listener is read at click time, so setOnItemClickListener works whether it
                // is called before or after setLetters. With none set, clicks are ignored.
                if (null != onItemClickListener) {
                    onItemClickListener.onClick(bean);

                }

            });
        } else {
            letterListAdapter.notifyDataSetChanged();
        }
        return this;
    }

    class SiderComparator implements Comparator<CityBean> {

        @Override
        public int compare(CityBean s, CityBean t1) {
            return s.getKey().compareTo(t1.getKey());
        }

    }


    public interface OnItemClickListener {
        void onClick(LetterBean letterBean);
    }

    public SiderQuickBarView setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Source-only constants for LetterBean.letterType. The adapter treats 0 as a title row and any
     * other value as content.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LetterType {
        int title = 0;
        int contet = 1;
    }

}
