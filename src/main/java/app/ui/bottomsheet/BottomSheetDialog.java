/*
 * Builds a support-library bottom sheet dialog whose constructor inflates one layout, binds its
 * title view, confirm view and content frame, and sets that layout as the dialog's content. The
 * nested Builder stores a context, title, confirm text, content view and confirm callback; build()
 * creates the dialog, fills those views and wires the confirm click to the callback, while show()
 * builds and then shows.
 */
package app.ui.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;

/**
 *
 * 底部弹出对话框：标题、确认按钮与自定义内容区
 *
 *
 */
public class BottomSheetDialog extends android.support.design.widget.BottomSheetDialog {

    /*确认按钮点击回调*/
    public interface OnConfirmClickListener {
        void onConfirmClick(BottomSheetDialog dialog);
    }

    public TextView titleText; /*标题文字*/
    public FrameLayout customLayout; /*自定义内容区*/
    public TextView confirmText; /*确定按钮*/

    /**
     * initViews runs inside the constructor, so the three view fields are bound before the getters
     * or the Builder use them.
     */
    public BottomSheetDialog(Context context) {
        super(context);

        initViews();
    }

    public final FrameLayout getCustomLayout() {
        return customLayout;
    }
    public final TextView getTitleText() {
        return titleText;
    }

    public TextView getConfirmText() {
        return confirmText;
    }

    /*加载布局并绑定视图*/
    public final void initViews() {
        View layout = getLayoutInflater().inflate(R.layout.layout_bottom_sheet, null);
        titleText = (TextView) layout.findViewById(R.id.bottom_sheet_title_text);
        confirmText = (TextView) layout.findViewById(R.id.bottom_sheet_title_confirm_text);
        customLayout = (FrameLayout) layout.findViewById(R.id.bottom_sheet_custom_layout);
        setContentView(layout);
    }

    public static class Builder { /*构建器*/
        public Context context;
        public String title;
        public String confirmText;
        public View customView;
        public OnConfirmClickListener confirmListener;

        /*设置上下文*/
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /*设置标题字符串*/
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /*设置确认按钮文字*/
        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /*设置自定义内容视图*/
        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /*设置确认按钮点击回调*/
        public Builder setConfirmListener(OnConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        /*构建并显示对话框*/
        public void show() {
            build().show();
        }

        public BottomSheetDialog build() {
            // Context is the only required field; title, confirm text, view and listener may all
            // stay null.
            if (context == null) {

                throw new IllegalArgumentException("The context is null!");
            } else {

                final BottomSheetDialog dialog = new BottomSheetDialog(context);

                // This runs even when title is null, which leaves the title empty.
                dialog.getTitleText().setText(title); /*设置对话框标题文字*/

                if (customView != null) { /*有内容的话*/
                    // A view can have only one parent, so a second build with the same custom view
                    // throws here while the first dialog still holds that view.
                    dialog.getCustomLayout().addView(customView); /*把内容添加到自定义区*/
                }

                // When this is null, the confirm view keeps whatever text the layout gives it.
                if (this.confirmText != null) {
                    dialog.getConfirmText().setText(confirmText); /*设置确认按钮文字*/
                }

                dialog.getConfirmText().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read from the builder at click time, so a later
                        // setConfirmListener on the same builder changes what this dialog calls;
                        // the click itself does not dismiss the dialog.
                        if (confirmListener != null) {
                            confirmListener.onConfirmClick(dialog);
                        }
                    }
                });

                return dialog;
            }
        }
    }
}
