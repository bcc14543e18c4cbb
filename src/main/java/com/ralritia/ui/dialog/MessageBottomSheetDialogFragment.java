/*
 * Bottom sheet that shows a MessageModel passed as a serializable argument. It renders an HTML
 * title and body, an optional image and an optional action button, and takes its cancelability
 * from the model. The button either opens notification settings, or opens the model's action URI
 * and may then finish the host activity. Every button path ends by dismissing the sheet.
 */
package com.ralritia.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralritia.data.model.entity.MessageModel;
import com.ralritia.databinding.BottomSheetMessageBinding;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;

public class MessageBottomSheetDialogFragment extends BaseBottomSheetDialogFragment<BottomSheetMessageBinding> {

    /**
     * The model travels in the arguments Bundle, so it survives the fragment being recreated.
     * Create the sheet only through this method, because requireArguments throws when there are no
     * arguments.
     */
    public static MessageBottomSheetDialogFragment newInstance(MessageModel messageModel) {
        Bundle args = new Bundle();
        args.putSerializable(Constants.KEY.APP_MESSAGE, messageModel);

        MessageBottomSheetDialogFragment fragment = new MessageBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BottomSheetMessageBinding makeViewBinding() {
        return BottomSheetMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeAndSetComponents();
    }

    private void initializeAndSetComponents() {
        // If the APP_MESSAGE entry is missing, this is null and the getTitle call below throws.
        MessageModel messageModel = (MessageModel) requireArguments().getSerializable(Constants.KEY.APP_MESSAGE);

        binding.tvTitle.setText(Html.fromHtml(messageModel.getTitle()));
        binding.tvMessage.setText(Html.fromHtml(messageModel.getMessage()));
        binding.btnAction.setText(messageModel.getButton());

        // The image view is shown only when an image URL exists. Otherwise it keeps the visibility
        // set in the layout.
        if (!TextUtils.isEmpty(messageModel.getImage())) {
            AppUtils.loadImageUrl(binding.imgUrl, messageModel.getImage());
            binding.imgUrl.setVisibility(View.VISIBLE);
        }

        // When not cancelable, back presses and outside taps do not close the sheet; the button's
        // dismiss still does.
        setCancelable(messageModel.isCancelable());
        binding.btnAction.setVisibility(messageModel.isButtonEnable() ? View.VISIBLE : View.GONE);
        binding.btnAction.setOnClickListener(v -> {
            // Notification messages take priority, so action and finishApp are ignored for them.
            if (messageModel.isNotification()) {
                AppUtils.goToNotificationSettings(requireActivity());
            } else {
                if (!TextUtils.isEmpty(messageModel.getAction())) {
                    // Any failure, such as no app being able to handle the URI, is shown as a
                    // toast instead of crashing. finishApp is still honoured afterwards.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(messageModel.getAction())));
                    } catch (Exception e) {
                        Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
                if (messageModel.isFinishApp()) {
                    requireActivity().finish();
                }
            }
            dismiss();
        });
    }
}
