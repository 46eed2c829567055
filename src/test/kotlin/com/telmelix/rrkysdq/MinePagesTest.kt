/*
 * Drives the account screens under Robolectric and checks what each tap leads to: the mine tab of
 * MainActivity, settings, the user page, account cancel, about, messages, feedback and the invite
 * QR code. Each test builds its activities with Robolectric.buildActivity and clicks views
 * directly. Because dialog fragments and server answers arrive through the main looper, each test
 * then drains it with idle or idleUntil. Login state is shared through GlobalData: a test puts a
 * UserDetailData, then resumes or rebuilds an activity so it reads that state again. The nested
 * AlbumProvider receives the album save so the written image can be inspected.
 */
package com.telmelix.rrkysdq

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.settings.AppSettings
import com.bumptech.glide.Glide
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.response.InitializeData
import com.telmelix.rrkysdq.model.entity.response.UserDetailData
import com.telmelix.rrkysdq.view.page.about.AboutActivity
import com.telmelix.rrkysdq.view.page.feedback.FeedBackActivity
import com.telmelix.rrkysdq.view.page.login.LoginActivity
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.main.RewardDialog
import com.telmelix.rrkysdq.view.page.main.mine.QRCodeDialog
import com.telmelix.rrkysdq.view.page.message.MessageActivity
import com.telmelix.rrkysdq.view.page.setting.SettingsActivity
import com.telmelix.rrkysdq.view.page.user.SexDialog
import com.telmelix.rrkysdq.view.page.user.UserMsgActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prompt.PromptHelper

@RunWith(RobolectricTestRunner::class)
class MinePagesTest {

    /**
     * Starts ApiServer before each test so the repository calls these screens make get answers.
     */
    @Before
    fun setUp() = startApi()

    /**
     * Putting this into GlobalData is what puts the screens into the logged-in state; the nickname
     * is the only field asserted on.
     */
    private val user = UserDetailData(7, "138****0007", "用户0007", "token")

    /**
     * Robolectric's shadow removes the intent it returns, so each call sees only activities
     * started since the previous call, or null if none was.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity.component?.className

    /**
     * The cast throws unless the latest dialog is an appcompat AlertDialog; idling afterwards lets
     * work posted by the confirm handler run before the test checks its effects.
     */
    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun minePageFollowsTheLoginStateAndOpensEachEntry() {
        // setup() runs the lifecycle through resume and makes the window visible, so views and
        // fragments exist before anything is clicked.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.mine_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The test relies on MainActivity adding the mine fragment under the tag "2".
        val mine = activity.supportFragmentManager.findFragmentByTag("2")!!.requireView()
        // Clicks one entry on the mine page and returns the activity it started, so each assertion
        // below checks one entry's target.
        fun open(id: Int): String? {
            mine.findViewById<View>(id).performClick()
            return activity.started()
        }
        assertEquals(activity.getString(R.string.mine_no_login), mine.findViewById<TextView>(R.id.tv_mine_account).text)
        // While logged out, both the account text and the message icon lead to the login page.
        assertEquals(LoginActivity::class.java.name, open(R.id.tv_mine_account))
        assertEquals(LoginActivity::class.java.name, open(R.id.img_mine_message))
        assertEquals(SettingsActivity::class.java.name, open(R.id.img_mine_settings))
        assertEquals(FeedBackActivity::class.java.name, open(R.id.tv_feed_back))
        assertEquals(AboutActivity::class.java.name, open(R.id.tv_mine_about))
        // RewardDialog is added as a fragment, which is committed through the looper, hence the
        // idle before the lookup.
        mine.findViewById<View>(R.id.tv_invite).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RewardDialog") is RewardDialog)

        GlobalData.putJsonData(user)
        // Pause then resume makes the fragment read GlobalData again; the view hierarchy is kept,
        // so the same mine reference still holds the refreshed text.
        controller.pause().resume()
        assertEquals(activity.getString(R.string.mine_login), mine.findViewById<TextView>(R.id.tv_mine_account).text)
        assertEquals(UserMsgActivity::class.java.name, open(R.id.img_mine_header))
        assertEquals(MessageActivity::class.java.name, open(R.id.img_mine_message))
    }

    @Test
    fun settingsShowAndClearTheImageCacheAndLogOut() {
        Glide.tearDown() // Glide is a singleton, still on an earlier test's cache folder
        // Opened first with no user: the logout row is hidden and the login row leads to
        // LoginActivity.
        val loggedOut = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(View.GONE, loggedOut.findViewById<View>(R.id.logout_view).visibility)
        loggedOut.findViewById<View>(R.id.login_view).performClick()
        assertEquals(LoginActivity::class.java.name, loggedOut.started())

        // Writes 3 * 1024 * 1024 bytes into Glide's default disk cache folder; the screen is
        // expected to show "3MB", so the size is counted in 1024-based megabytes.
        File(loggedOut.cacheDir, "image_manager_disk_cache").apply { mkdirs() }
            .resolve("cover").writeBytes(ByteArray(3 * 1024 * 1024))
        GlobalData.putJsonData(user)
        // Built again after the cache file and the login exist, so this instance reads both when
        // created.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val size = activity.findViewById<TextView>(R.id.cache_size_view)
        assertEquals("3MB", size.text)
        activity.findViewById<View>(R.id.clear_cache_view).performClick()
        // The test waits rather than asserting at once, expecting the label to reach 0MB once
        // clearing completes.
        idleUntil { size.text == "0MB" }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.logout_view).visibility)
        activity.findViewById<View>(R.id.login_view).performClick()
        assertEquals(UserMsgActivity::class.java.name, activity.started())
        // Logging out must clear the stored user and set RESULT_OK on the activity.
        activity.findViewById<View>(R.id.logout_view).performClick()
        assertNull(GlobalData.userDetailData)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun userPageSavesTheSexAndLogsOutAfterConfirming() {
        // The sex setting is stored through AppSettings' Room database, whose invalidation service
        // has to be bound first.
        serveRoomInvalidation()
        GlobalData.putJsonData(user)
        val activity = Robolectric.buildActivity(UserMsgActivity::class.java).setup().get()
        assertEquals("用户0007", activity.findViewById<TextView>(R.id.tv_nickname).text)

        // Choosing female and confirming in SexDialog must update AppSettings and the row; the
        // reopened activity then shows the value comes back from storage.
        activity.findViewById<View>(R.id.tv_sex).performClick()
        val dialog = activity.supportFragmentManager.findFragmentByTag("SexDialog") as SexDialog
        dialog.requireView().findViewById<View>(R.id.tv_female).performClick()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("女", AppSettings.sex)
        assertEquals("女", activity.findViewById<TextView>(R.id.tv_sex).text)
        val reopened = Robolectric.buildActivity(UserMsgActivity::class.java).setup().get()
        assertEquals("女", reopened.findViewById<TextView>(R.id.tv_sex).text)

        // Logout asks first: the page stays open until the dialog's positive button is pressed.
        activity.findViewById<View>(R.id.tv_logout).performClick()
        assertFalse(activity.isFinishing)
        confirmLatestDialog()
        assertNull(GlobalData.userDetailData)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun accountCancelSucceedsWithTheSessionAndFailsWithoutIt() {
        // Logs in through the repository so the server holds a session for the account about to be
        // cancelled.
        val loggedIn = loginThroughApi("13900002222")
        val activity = Robolectric.buildActivity(UserMsgActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_cancel_account).performClick()
        confirmLatestDialog()
        // The cancel answer comes back from the server, so the looper is driven until the page
        // finishes.
        idleUntil { activity.isFinishing }
        assertNull(GlobalData.userDetailData)

        // The same session is stored again after cancellation; the server now refuses it, the
        // expected toast text appears and the page stays open.
        GlobalData.putJsonData(loggedIn)
        val again = Robolectric.buildActivity(UserMsgActivity::class.java).setup().get()
        again.findViewById<View>(R.id.tv_cancel_account).performClick()
        confirmLatestDialog()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun aboutShowsNameAndVersionAndMessagesShowTheirEmptyState() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The version label is the prefix text followed by the build's version name, expected here
        // to be 1.0.0.
        assertEquals("版本 1.0.0", about.findViewById<TextView>(R.id.value_version).text)
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        assertEquals(messages.getString(R.string.message_center), messages.findViewById<TextView>(R.id.tv_title).text)
        // The back button finishes the message page.
        messages.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(messages.isFinishing)
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndSendsAFilledOne() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // Submitting with an empty body shows the empty-body toast.
        activity.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(activity.getString(R.string.feedback_body_cant_empty), ShadowToast.getTextOfLatestToast())

        // The body is padded with spaces; the final check uses contains, so it passes whether or
        // not the body is trimmed before sending.
        activity.findViewById<EditText>(R.id.input_feedback_body).setText("  播放页希望加上倍速  ")
        activity.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        // ApiServer.feedback holds what the server received.
        assertTrue(ApiServer.feedback.contains("播放页希望加上倍速"))
    }

    @Test
    fun invitePromptLeadsToTheContactQrCodeWhichSavesToTheAlbum() {
        // The contact URL in InitializeData is what the QR code must encode.
        GlobalData.putJsonData(InitializeData("normal", "https://localhost/invite?code=42"))
        val activity: FragmentActivity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // PromptHelper.show opens RewardDialog, whose confirm button leads on to QRCodeDialog.
        PromptHelper.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val reward = activity.supportFragmentManager.findFragmentByTag("RewardDialog") as RewardDialog
        reward.requireView().findViewById<View>(R.id.confirm_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val qr = activity.supportFragmentManager.findFragmentByTag("QRCodeDialog") as QRCodeDialog
        // Reads the shown bitmap's pixels and decodes them with ZXing, so the test proves the
        // image carries the URL, not merely that an image is shown.
        val bitmap = (qr.qrImage.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("https://localhost/invite?code=42", decoded.text)

        // Registers AlbumProvider under the "media" authority so MediaStore inserts reach it.
        Robolectric.setupContentProvider(AlbumProvider::class.java, "media")
        val png = ByteArrayOutputStream()
        // Writes opened on the row that insert returns go into png, so the saved bytes can be
        // read.
        shadowOf(activity.contentResolver).registerOutputStream(AlbumProvider.ROW, png)
        qr.saveQR.performClick()
        assertTrue(AlbumProvider.inserted!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".PNG"))
        // A PNG file begins with byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3 are
        // compared.
        assertEquals("PNG", String(png.toByteArray().copyOfRange(1, 4)))

        // With an empty contact, the dialog still holds a BitmapDrawable, but it has no bitmap.
        GlobalData.putJsonData(InitializeData("normal", ""))
        QRCodeDialog().show(activity.supportFragmentManager, "empty")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(((activity.supportFragmentManager.findFragmentByTag("empty") as QRCodeDialog).qrImage.drawable as BitmapDrawable).bitmap)
    }

    /**
     * The system album: Robolectric's own media provider refuses the wildcard image type the album
     * save asks for.
     */
    class AlbumProvider : ContentProvider() {
        /**
         * Kept on the companion because the test cannot reach the provider instance Robolectric
         * creates.
         */
        companion object {
            /**
             * Row returned from every insert; the test maps an output stream to it.
             */
            val ROW: Uri = Uri.parse("content://media/album/1")
            var inserted: ContentValues? = null
        }

        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Copied so that later changes to the caller's ContentValues leave the recorded values
            // as they were at insert.
            inserted = ContentValues(values)
            return ROW
        }

        /**
         * Every update reports one row changed, so an update made during the save succeeds.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
        /**
         * Queries return no cursor, deletes report zero rows and no MIME type is given.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }
}
