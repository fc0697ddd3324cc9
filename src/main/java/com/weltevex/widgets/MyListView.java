/*
 * A ListView with a pull-to-refresh header and a tap-to-load footer. initView measures the header,
 * hides it with a negative top padding equal to its height, and adds it along with the footer.
 * onTouchEvent then drives a state machine (DONE, PULL, RELEASE, LOADING) from finger movement,
 * updateHeaderState redraws the header for each state, and onScroll records the first visible
 * position, which decides whether a pull may start. Pulls are handled only after
 * setRefreshListener, and a refresh stays in LOADING until the caller calls onRefreshComplete.
 */
package com.weltevex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltevex.R;

import java.util.Date;

public class MyListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Header states. They are only compared with == and switched on, so the values just need to be
     * distinct.
     */
    private static final int DONE = 3;
    private static final int LOADING = 2;
    private static final int NONE = 4;
    private static final int PULL = 1;
    private static final int RELEASE = 0;
    // 下拉距离与头部偏移的比例
    private static final int RATIO = 3;
    /**
     * Together with footerText and footerButton, this is package-visible so that
     * LoadMoreClickListener can switch the footer views directly.
     */
    ProgressBar footerProgress;
    /**
     * False until setRefreshListener is called. While false, onTouchEvent skips all pull handling
     * and only forwards events to ListView.
     */
    private boolean refreshEnabled;
    private TextView headerTimeText;
    /**
     * Set by onScroll. The header is position 0, so 0 means the list is at its very top, the only
     * place where a pull may begin.
     */
    private int firstVisibleItem;
    private ProgressBar headerProgress;
    private ImageView headerArrow;
    private RotateAnimation flipUpAnimation;
    private RotateAnimation flipDownAnimation;
    /**
     * Measured once in initView. It serves both as the hidden offset and as the pull threshold:
     * with RATIO 3, a drag of 3 × headerHeight pixels reaches RELEASE.
     */
    private int headerHeight;
    private int headerWidth;
    /**
     * Set on entering RELEASE so that a later return to PULL plays flipDownAnimation once. It is
     * cleared when the finger lifts.
     */
    private boolean flipPending;
    private View headerView;
    private TextView headerTipText;
    private LayoutInflater inflater;
    /**
     * True once a gesture has started at the top of the list; startY has meaning only while this
     * is set.
     */
    private boolean pulling;
    private int state;
    private OnRefreshListener refreshListener;
    OnRetryListener retryListener;
    OnLoadMoreListener loadMoreListener;
    /**
     * Y coordinate where the current pull began. All offsets are measured as nowY - startY.
     */
    private int startY;
    TextView footerText;
    Button footerButton;
    private View footerView;

    public MyListView(Context context) {
        super(context);
        initView(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Builds the header and footer once per instance. The header is measured before being added
     * because its height must be known to hide it and to compute the pull threshold.
     */
    private void initView(Context pContext) {
        // 使用透明的缓存色
        setCacheColorHint(pContext.getResources().getColor(R.color.transparent));
        inflater = LayoutInflater.from(pContext);
        headerView = inflater.inflate(R.layout.refresh_header, null);
        headerArrow = (ImageView) headerView.findViewById(R.id.header_arrow);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.header_progress);
        headerTipText = (TextView) headerView.findViewById(R.id.header_tip_text);
        headerTimeText = (TextView) headerView.findViewById(R.id.header_time_text);
        //手动Measure这个HeaderView，因为我们现在还不知道他的高度是多少
        ViewGroup.LayoutParams p = headerView.getLayoutParams();
        // A view inflated with a null parent has no LayoutParams, so defaults are created just to
        // derive measure specs.
        if (p == null)
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //根据LayoutParams给出一个MeasureSpec
        int headerWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int headerHeightSpec = p.height;
        // A fixed positive height is measured EXACTLY. Otherwise the spec is UNSPECIFIED, so the
        // header reports its natural content height.
        if (headerHeightSpec > 0)
            headerHeightSpec = MeasureSpec.makeMeasureSpec(headerHeightSpec, MeasureSpec.EXACTLY);
        else
            headerHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(headerWidthSpec, headerHeightSpec);
        //拿到HeaderView的高度
        headerHeight = headerView.getMeasuredHeight();
        headerWidth = headerView.getMeasuredWidth();
        //利用padding隐藏headerview
        headerView.setPadding(0, -1 * headerHeight, 0, 0);
        // The header stays in the list at all times; only its top padding changes, from
        // -headerHeight (hidden) to 0 or more (shown).
        headerView.invalidate();

        String sWidthHeight = "width:" + headerWidth + " height:" + headerHeight;
        //通过addHeaderView将headerview插入到listView里面去，header将作为listview的一部分而存在！
        addHeaderView(headerView, null, false);
        footerView = inflater.inflate(R.layout.list_footer, null);
        // 底部按钮
        footerButton = (Button) footerView.findViewById(R.id.btn_refresh);
        footerButton.setOnClickListener(new LoadMoreClickListener(this));
        footerText = (TextView) footerView.findViewById(R.id.list_footer_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.list_footer_progress);
        // Passing isSelectable false keeps the footer from being selected as a list item; taps
        // reach it only through its button.
        addFooterView(footerView, null, false);
        //监听listview的滑动状态
        setOnScrollListener(this);
        //两个旋转动画用来在上拉和下拉的时候更新箭头方向
        flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        // Rotates the arrow about its centre from 0 to -180 degrees over 250 ms when RELEASE is
        // reached.
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(250L);
        // fillAfter keeps the arrow in its rotated position after the animation ends, until
        // clearAnimation resets it.
        flipUpAnimation.setFillAfter(true);
        // Reverse rotation from -180 back to 0 over 200 ms, played once on returning from RELEASE
        // to PULL.
        flipDownAnimation = new RotateAnimation(-180F, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(200L);
        flipDownAnimation.setFillAfter(true);
        // Starts in DONE with the header hidden. Pulling stays off until a refresh listener is
        // set.
        state = DONE;
        refreshEnabled = false;
    }

    /**
     * 根据当前的状态来判断刷新UI
     */
    private void updateHeaderState() {
        // Padding is set here only for LOADING (0, header fully shown) and DONE (hidden). In PULL
        // and RELEASE, onTouchEvent sets the padding on every move.
        switch (state) {
            case RELEASE://放开刷新状态
                headerArrow.setVisibility(View.VISIBLE);
                headerProgress.setVisibility(View.GONE);//隐藏进度条
                headerTipText.setVisibility(View.VISIBLE);
                headerTimeText.setVisibility(View.VISIBLE);
                headerArrow.clearAnimation();
                // clearAnimation first, so that entering RELEASE again restarts the flip from the
                // beginning.
                headerArrow.startAnimation(flipUpAnimation);
                headerTipText.setText(getContext().getString(R.string.refresh_release));
                break;
            case PULL://下拉刷新状态
                headerProgress.setVisibility(View.GONE);
                headerTipText.setVisibility(View.VISIBLE);
                headerTimeText.setVisibility(View.VISIBLE);
                headerArrow.clearAnimation();
                headerArrow.setVisibility(View.VISIBLE);
                // True only when coming back from RELEASE, so a plain pull from DONE does not flip
                // the arrow.
                if (flipPending) {
                    flipPending = false;
                    headerArrow.clearAnimation();
                    headerArrow.startAnimation(flipDownAnimation);
                }
                headerTipText.setText("下拉刷新");
                break;
            case LOADING://加载中状态
                // Padding 0 pins the full header in view while the refresh runs, whatever the
                // finger does.
                headerView.setPadding(0, 0, 0, 0);
                headerProgress.setVisibility(View.VISIBLE);
                headerArrow.clearAnimation();
                headerArrow.setVisibility(View.GONE);
                headerTipText.setText(getContext().getString(R.string.refresh_doing));
                headerTimeText.setVisibility(View.VISIBLE);
                break;
            case DONE:
                headerView.setPadding(0, -1 * headerHeight, 0, 0);
                headerProgress.setVisibility(View.GONE);
                headerArrow.clearAnimation();
                // Resets the arrow image so that the next pull starts from the default arrow.
                headerArrow.setImageResource(R.drawable.default_ptr_rotate);
                headerTipText.setText("下拉刷新");
                headerTimeText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 下拉刷新加载成功后的UI处理
     */
    public final void onRefreshComplete() {
        // Must follow each onRefresh call. Until it runs, state stays LOADING, onTouchEvent
        // ignores all pulls and the header stays visible.
        state = DONE;
        headerTimeText.setText(new StringBuilder().append("最近更新:").append(new Date().toLocaleString()).toString());
        updateHeaderState();
    }

    /**
     * 设置适配器并更新刷新时间
     */
    public final void setAdapterWithTime(BaseAdapter pBaseAdapter) {
        // Stamps the time before setting the adapter, so the header shows a time even before the
        // first pull.
        headerTimeText.setText(new StringBuilder().append("最近更新:").append(new Date().toLocaleString()).toString());
        super.setAdapter(pBaseAdapter);
    }

    public final void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Setting a listener also enables the pull gesture, so a list without one never shows the
     * header.
     */
    public final void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        refreshEnabled = true;
    }

    public final void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Shows only the button. Because the text is hidden, a tap is sent to retryListener by
     * LoadMoreClickListener.
     */
    public final void showFooterButton() {
        footerButton.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.GONE);
        footerButton.setText(getContext().getString(R.string.buttonLoadMore));
    }

    /**
     * Shows both text and button. Because the text is visible, a tap is sent to loadMoreListener.
     */
    public final void showFooterPrompt() {
        footerButton.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        footerProgress.setVisibility(View.GONE);
        footerText.setText(getContext().getString(R.string.message_retry));
        footerButton.setText(getContext().getString(R.string.buttonRetry));
    }

    public final void hideFooter() {
        footerButton.setVisibility(View.GONE);
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.GONE);
    }

    /**
     * The same footer look that LoadMoreClickListener sets after a tap.
     */
    public final void showFooterLoading() {
        footerButton.setVisibility(View.GONE);
        footerText.setVisibility(View.VISIBLE);
        footerText.setText(getContext().getString(R.string.message_load));
        footerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScroll(AbsListView absListView, int pFirstVisibleItem, int pVisibleItemCount, int pTotalItemCount) {
        // Only the first visible position is needed, for deciding whether a pull may start.
        firstVisibleItem = pFirstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int pScrollState) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every branch falls through to super.onTouchEvent, so the list still scrolls and handles
        // taps during a pull.
        if (refreshEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A pull can start on DOWN only when the list is already at the top; if it is
                    // not, MOVE can start the pull later once scrolling reaches the top.
                    if (firstVisibleItem == 0 && !pulling) {
                        pulling = true;
                        startY = (int) event.getY();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Releasing below the threshold cancels; releasing past it starts the refresh. A
                    // cancelled gesture ends the pull the same way.
                    if (state != LOADING && state != NONE) {//不在加载状态
                        // PULL is checked before RELEASE, and it sets DONE, so a released PULL
                        // cannot fall through into loading on the same event.
                        if (state == PULL) {//松手的时候是下拉刷新状态，那么就把状态改为完成，并且更新UI
                            state = DONE;
                            updateHeaderState();
                        }
                        if (state == RELEASE) {//已经到达释放刷新的条件，开始加载
                            state = LOADING;
                            updateHeaderState();
                            // After this, state is LOADING, so onRefresh fires once per gesture
                            // and not again until onRefreshComplete.
                            if (refreshListener != null)
                                refreshListener.onRefresh();
                        }
                    }
                    // Cleared on every UP or CANCEL, including in LOADING, so the next gesture
                    // takes a fresh startY.
                    pulling = false;
                    flipPending = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowY = (int) event.getY();
                    // Starts tracking in the middle of a gesture once scrolling reaches the top.
                    // startY becomes the current Y, so the offset grows from 0.
                    if (!pulling && firstVisibleItem == 0) {//说明在第一个
                        pulling = true;
                        startY = nowY;
                    }
                    //只要没有进入到“加载中”状态，就处理下拉
                    if (state != LOADING && pulling && state != NONE) {
                        //如果加载状态是放开刷新
                        if (state == RELEASE) {
                            // Keeps the list pinned at the top while the header is being pulled.
                            setSelection(0);//移动到第一个
                            // Integer division applies here. With headerHeight 60, a drag of 150
                            // gives 50, which is less than 60, so the state drops back to PULL; a
                            // drag of 0 or less goes to DONE.
                            if (((nowY - startY) / RATIO) < headerHeight && (nowY - startY) > 0) {//如果已经滑动到“没满足”放开刷新的条件就将状态设置为下拉刷新
                                state = PULL;
                                updateHeaderState();
                            } else if (nowY - startY <= 0) {//如果往上移动到起点以上，则直接到DONE
                                state = DONE;
                                updateHeaderState();
                            }
                        }
                        if (state == PULL) {//下拉刷新状态，与放开刷新同理
                            setSelection(0);
                            // With headerHeight 60, a drag of 180 gives 180 / 3 = 60, which is at
                            // least 60, so the state becomes RELEASE and the arrow flips up.
                            if (((nowY - startY) / RATIO) >= headerHeight) {
                                state = RELEASE;
                                flipPending = true;
                                updateHeaderState();
                            } else if (nowY - startY <= 0) {
                                state = DONE;
                                updateHeaderState();
                            }
                        }
                        // Placed after the PULL block, so one move event can take DONE to PULL but
                        // not on to RELEASE; the next move event checks the threshold.
                        if (state == DONE) {
                            if (nowY - startY > 0) {
                                state = PULL;
                                updateHeaderState();
                            }
                        }
                        //PULL和RELEASE状态下，都是直接更新HEADVIEW的paddingTop！
                        if (state == PULL) {
                            // With headerHeight 60, a drag of 90 gives -60 + 30 = -30, so half the
                            // header shows. The padding reaches 0 at a drag of 180.
                            headerView.setPadding(0, (-1 * headerHeight) + ((nowY - startY) / RATIO), 0, 0);
                        }
                        if (state == RELEASE) {
                            // Past the threshold the padding becomes positive: a drag of 240 gives
                            // 80 - 60 = 20 px of space above the header.
                            headerView.setPadding(0, ((nowY - startY) / RATIO) - headerHeight, 0, 0);
                        }
                    }
                    break;
            }
        }

        return super.onTouchEvent(event);
    }

}
