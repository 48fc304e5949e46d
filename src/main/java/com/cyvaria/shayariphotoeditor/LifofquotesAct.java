/*
 * Shows one chosen set of quotes as a full-screen, single-column list, picked by the integer
 * intent extra "quotes". onCreate inflates the layout and then binds the views. It reads the extra
 * and wraps the matching string array in a QuoteAdapter, which the RecyclerView uses. The adapter
 * inflates an item_quotes row per element through QuoteHolder. It hands each row's click to a
 * QuoteClickListener built from the adapter and that row's position. Nothing in this class changes
 * the arrays after construction, so the adapter reads them as a fixed list.
 */
package com.cyvaria.shayariphotoeditor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseActivity;
import unnamed.QuoteClickListener;

/**
 * Screen whose title and list come from act_lifof_category; the two public view fields are filled
 * by LifofquotesAct_ViewBinding when ButterKnife.bind runs in onCreate.
 */
public class LifofquotesAct extends BaseActivity {

    /**
     * The quote list; the layout must contain this id, because the binding looks it up as required
     * and throws if it is absent.
     */
    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;
    /**
     * Header text; onCreate always overwrites it with the same fixed title, whichever quote set is
     * shown.
     */
    @BindView(R.id.tvtitle)
    public TextView tvtitle;

    /**
     * Selected by extra value 2; nine entries. Each string carries its own surrounding double
     * quotes, so the text appears quoted on screen.
     */
    public String[] morningQuotes = {
            "\"Be patient. Sometimes you have to go through the worst to get the best.\"",
            "\"The biggest sources of motivation are your own thoughts, so think big and motivate yourself to win. Good morning.\"",
            "\"Great attitude is like a perfect cup of coffee\u200a\u2014\u200adon\u2019t start your day without it. Good morning.\"",
            "\"One small positive thought in the morning can change the entire outcome of your day!\"",
            "\"Give the ones you love wings to fly, roots to come back and reasons to stay.\"",
            "\"Good thoughts precede great deeds. Great deeds precede success. Have a great day.\"",
            "\"Everything is easy when you are busy. But nothing is easy when you are lazy.\u200a\"",
            "\"Think in the morning. Act in the noon. Eat in the evening. Sleep in the night.\u200a\"",
            "\"Turn your face to the sun and the shadow falls behind you.\""};

    /**
     * Selected by extra value 3; nine entries.
     */
    public String[] nightQuotes = {
            "\"You’ll be the last thing I think of before I fall asleep and the first thing I think of when I wake up.\"",
            "\"May you dream of lovely things and to find them real.\"",
            "\"Each day I wish that my dreams will come true. Then I remember that I am now with you.\"",
            "\"Each night you sleep is a signal that a new beginning awaits you.\"",
            "\"One day, we will never have to say goodbye, only goodnight.\"",
            "\"Wake up with determination. Go to bed with satisfaction.\"",
            "\"Touch your heart and shut your eyes, dream sweet dreams and sleep tight.\u200a\"",
            "\"I wish I was there to hold you tight, instead of just sending you this loving Good Night.\u200a\"",
            "\"It was the possibility of darkness that made the day seem so bright.\""};

    /**
     * Selected by extra value 4; nine entries.
     */
    public String[] loveQuotes = {
            "\"Love takes off masks that we fear we cannot live without and know we cannot live within.\"",
            "\"Love yourself first and everything else falls into line. You really have to love yourself to get anything done in this world.\"",
            "\"The most important thing in life is to learn how to give out love, and to let it come in.\"",
            "\"Love will find a way through paths where wolves fear to prey.\"",
            "\"I love you not because of who you are, but because of who I am when I am with you.\"",
            "\"Don't brood. Get on with living and loving. You don't have forever.\"",
            "\"Your task is not to seek for love, but merely to seek and find all the barriers within yourself that you have built against it.\u200a\"",
            "\"Love is of all passions the strongest, for it attacks simultaneously the head, the heart and the senses.\u200a\"",
            "\"You know it's love when all you want is that person to be happy, even if you're not part of their happiness.\""};

    /**
     * Selected by extra value 6; twelve entries, so getItemCount returns 12 and the list shows 12
     * rows.
     */
    public String[] birthdayQuotes = {
            "\"Happy birthday to someone who I could not imagine life without. You are one of a kind! Thank you for everything, and enjoy your special today.\"",
            "\"The impact you’ve made on me is worth a million birthday spoils and more. Happy birthday – may you be blessed with fulfilled dreams and happy thoughts.\"",
            "\"Happy birthday to my bestie. Thank you for knowing me like no one else does!\"",
            "\"I couldn’t imagine a better friend. Thanks for all the memories! Happy birthday!\"",
            "\"Have a wonderful day today. You deserve it! Thank you for your friendship – without it, I’d be a lot less happy. Happy birthday!\"",
            "\"I’m so glad to be able to celebrate this day with a special friend. Happy birthday!\"",
            "\"Happy birthday! May your day be filled with lots of love and happiness.\"",
            "\"Wishing you a very happy birthday today. I hope you will be showered with spoils!\"",
            "\"Fly high to the happiness and watch your dreams come true. Happy birthday!\"",
            "\"Best things are yet to come this year, celebrate being special on every day! Happy birthday!\"",
            "\"May this year surprise you with full of joy and happiness! Happy birthday!\"",
            "\"Importance of this card comes from the person holding it. Happy birthday, wish you the best!\""};

    /**
     * Selected by extra value 5; nine entries.
     */
    public String[] friendshipQuotes = {
            "\"A real friend is one who walks in when the rest of the world walks out.\"",
            "\"I like to listen. I have learned a great deal from listening carefully. Most people never listen.\"",
            "\"Sweet is the memory of distant friends! Like the mellow rays of the departing sun, it falls tenderly, yet sadly, on the heart.\"",
            "\"Don’t make friends who are comfortable to be with. Make friends who will force you to lever yourself up.\"",
            "\"A friend is someone who understands your past, believes in your future, and accepts you just the way you are.\"",
            "\"Ultimately the bond of all companionship, whether in marriage or in friendship, is conversation.\"",
            "\"I don’t need a friend who changes when I change and who nods when I nod; my shadow does that much better.\"",
            "\"It is not a lack of love, but a lack of friendship that makes unhappy marriages.\u200a\"",
            "\"One’s friends are that part of the human race with which one can be human.\""};

    /**
     * Selected by extra value 1; ten entries written as Unicode escapes, several containing \n so
     * the row's TextView breaks them over more than one line.
     */
    public String[] hindiQuotes = {
            "\"\u0906\u092a \u0939\u092e\u0947\u0936\u093e \u0907\u0924\u0928\u0947 \u091b\u094b\u091f\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0906\u092a\u0915\u0947 \u0938\u093e\u0925 \u092c\u0948\u0920 \u0938\u0915\u0947,\n\u0914\u0930 \u0906\u092a \u0907\u0924\u0928\u0947 \u092c\u095c\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0906\u092a \u091c\u092c \u0909\u0920\u0947 \u0924\u094b \u0915\u094b\u0908 \u092c\u0948\u0920\u093e \u0928 \u0930\u0939\u0947\u0964\"",
            "\"\u091c\u093c\u093f\u0902\u0926\u0917\u0940 \u091c\u0940\u0928\u093e \u0906\u0938\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u092c\u093f\u0928\u093e \u0938\u0902\u0918\u0930\u094d\u0937 \u0915\u0947 \u0915\u094b\u0908 \u092e\u0939\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u091c\u092c \u0924\u0915 \u0928 \u092a\u0921\u093c\u0947 \u0939\u0925\u094c\u0921\u093c\u0947 \u0915\u0940 \u091a\u094b\u091f; \u092a\u0924\u094d\u0925\u0930 \u092d\u0940 \u092d\u0917\u0935\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e\u0964\"",
            "\"\u0915\u093f\u0938\u0940 \u0915\u0947 \u092a\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u0917\u093f\u0930\u0915\u0930 \u0915\u093e\u092e\u092f\u093e\u092c\u0940 \u092a\u093e\u0928\u0947 \u0938\u0947 \u092c\u0947\u0939\u0924\u0930 \u0939\u0948 \u0905\u092a\u0928\u0947 \u092a\u0948\u0930\u094b\u0902 \u092a\u0930 \u091a\u0932\u0915\u0930 \u0915\u0941\u091b \u092c\u0928\u0928\u0947 \u0915\u0940 \u0920\u093e\u0928 \u0932\u094b\u0964\"",
            "\"\u092e\u0947\u0939\u0928\u0924 \u0907\u0924\u0928\u0940 \u0916\u093e\u092e\u094b\u0936\u0940 \u0938\u0947 \u0915\u0930\u094b \u0915\u093f \u0938\u092b\u0932\u0924\u093e \u0936\u094b\u0930 \u092e\u091a\u093e \u0926\u0947\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092c\u0926\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u095c\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948 \u0914\u0930 \u0906\u0938\u093e\u0928 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u092e\u091d\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948\"",
            "\"\u0938\u092e\u091d\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u092a\u0940\u091b\u0947 \u0926\u0947\u0916\u094b, \u091c\u0940\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u0906\u0917\u0947 \u0926\u0947\u0916\u094b \u0964\"",
            "\"\u091c\u093f\u0938 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0928\u0947 \u0915\u092d\u0940 \u0917\u0932\u0924\u0940 \u0928\u0939\u0940\u0902 \u0915\u0940 \u0909\u0938\u0928\u0947 \u0915\u092d\u0940 \u0915\u0941\u091b \u0928\u092f\u093e \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0928\u0939\u0940\u0902 \u0915\u0940\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u092c\u0941\u0930\u093e \u0935\u0958\u094d\u0924 \u0928\u0939\u0940\u0902 \u0906\u0924\u093e \u0924\u094b \u0905\u092a\u0928\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0917\u0948\u0930 \u0914\u0930 \u0917\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0905\u092a\u0928\u094b\u0902 \u0915\u093e \u0915\u092d\u0940 \u092a\u0924\u093e \u0928 \u091a\u0932\u0924\u093e\u0964\"",
            "\"\u0916\u0941\u0926 \u0915\u094b \u090f\u0915 \u0938\u094b\u0928\u0947 \u0915\u0947 \u0938\u093f\u0915\u094d\u0915\u0947 \u091c\u0948\u0938\u093e \u092c\u0928\u093e\u0907\u092f\u0947, \u091c\u094b \u0915\u093f \u0905\u0917\u0930 \u0928\u093e\u0932\u0940 \u092e\u0947\u0902 \u092d\u0940 \u0917\u093f\u0930 \u091c\u093e\u090f \u0924\u094b \u092d\u0940 \u0909\u0938\u0915\u0940 \u0958\u0940\u092e\u0924 \u0915\u092e \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u0940 \u0939\u0948\u0964\"",
            "\"\u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u0939\u0948, \u0924\u094b \u092d\u0940\u0921\u093c \u0938\u0947 \u0939\u091f \u0915\u0930 \u091a\u0932\u094b l \u092d\u0940\u0921\u093c \u0938\u093e\u0939\u0938 \u0924\u094b \u0926\u0947\u0924\u0940 \u0939\u0948, \u092a\u0930 \u092a\u0939\u091a\u093e\u0928 \u091b\u093f\u0928 \u0932\u0947\u0924\u0940 \u0939\u0948\""};


    /**
     * Selected by extra value 0. That is also what getIntExtra returns when the intent has no
     * "quotes" extra, so this is the list shown by default; it holds 60 entries, one of which uses
     * \n to split into three lines.
     */
    public String[] motivationQuotes = {
            "\"Your limitation—it’s only your imagination..\"",
            "\"Push yourself, because no one else is going to do it for you.\"",
            "\"Sometimes later becomes never. Do it now.\"",
            "\"Great things never come from comfort zones.\"",
            "\"Your time is limited, so don’t waste it living someone else’s life.\"",
            "\"Dream it.\nWish it.\nDo it.\"",
            "\"Success doesn’t just find you. You have to go out and get it.\"",
            "\"The harder you work for something, the greater you’ll feel when you achieve it.\"",
            "\"Don’t stop when you’re tired. Stop when you’re done.\"",
            "\"Do something today that your future self will thank you for.\"",
            "\"It’s going to be hard, but hard does not mean impossible.\"",
            "\"Don’t wait for opportunity. Create it.\"",
            "\"We Generate Fears While We Sit. We Overcome Them By Action.\"",
            "\"The Future Belongs To The Competent. Get Good, Get Better, Be The Best!\"",
            "\"You Don’t Have To Be Great To Start, But You Have To Start To Be Great.\"",
            "\"Leaders Think And Talk About The Solutions. Followers Think And Talk About The Problems.\"",
            "\"The Key Responsibility Of Leadership Is To Think About The Future. No One Else Can Do It For You.\"",
            "\"Start where you are. Use what you have. Do what you can.\"",
            "\"The man who has confidence in himself gains the confidence of others.\"",
            "\"Never stop doing great just because someone doesn’t give you credit.\"",
            "\"You will never know your limits until you push yourself to them.\"",
            "\"Do what you have to do until you can do what you want to do.\"",
            "\"If you can’t handle stress, you won’t manage success.\"",
            "\"Don’t mistake silence for weakness. Smart people don’t plan big moves out loud.\"",
            "\"You become who you spend your time with.\"",
            "\"When you have a Million Dollar vision, don’t surround yourself with 1 cent minds.\"",
            "\"With the new day comes new strength and new thoughts.\"",
            "\"Only I can change my life. No one can do it for me.\"",
            "\"The harder you work for something, the greater you’ll feel when you achieve it.\"",
            "\"Sometimes we’re tested not to show our weaknesses, but to discover our strengths.\"",
            "\"The world is full of magical things patiently waiting for our wits to grow sharper.\"",
            "\"Let us make our future now, and let us make our dreams tomorrow’s reality.\"",
            "\"All you need is the plan, the road map, and the courage to press on to your destination.\"",
            "\"The glow of one warm thought is to me worth more than money.\"",

            "\"The power of imagination makes us infinite.\"",
            "\"When the sun is shining I can do anything; no mountain is too high, no trouble too difficult to overcome.\"",
            "\"Happiness is not something you postpone for the future; it is something you design for the present.\"",
            "\"Let your life lightly dance on the edges of time like dew on the tip of a leaf.\"",
            "\"Follow your bliss and the universe will open doors where there were only walls.\"",
            "\"Talking about our problems is our greatest addiction. Break the habit. Talk about your joys.\"",
            "\"Don’t downgrade your dream just to fit your reality, upgrade your conviction to match your destiny.\"",
            "\"Don’t talk, just act. Don’t say, just show. Don’t promise, just prove.\"",
            "\"Never stop doing great just because someone doesn’t give you credit.\"",
            "\"Discipline is doing what needs to be done, even if you don’t want to.\"",
            "\"Work while they sleep. Learn while they party. Save while they spend. Live like they dream.\"",
            "\"The key to success is to focus our conscious mind on things we desire, not things we fear.\"",
            "\"Never apologize for having high standards, people who really want to be in your life will rise to meet them.\"",
            "\"Never give up on a dream just because of the time it will take to accomplish it, time will pass anyway.\"",
            "\"If we keep doing what we are doing, we’re going to keep getting what we’re getting.\"",
            "\"The man on top of the mountain didn’t fall there.\"",
            "\"Don’t mistake silence for weakness. Smart people don’t plan big moves out loud.\"",
            "\"Press forward. Do not stop, do not linger in your journey, but strive for the mark set before you.\"",
            "\"Only I can change my life. No one can do it for me.\"",
            "\"You have to learn the rules of the game. And then you have to play better than anyone else.\"",
            "\"Don't be pushed around by the fears in your mind. Be led by the dreams in your heart.\"",
            "\"Nothing is really work unless you would rather be doing something else.\"",
            "\"When you want to succeed as bad as you want to breathe, then you’ll be successful.\"",
            "\"Hard work beats talent when talent doesn’t work hard.\"",
            "\"Every great story on the planet happened when someone decided not to give up, but kept going no matter what.\"",
            "\"Don’t stop when you’re tired. STOP when you are DONE.\""};

    /**
     * Selected by extra value 7; twelve entries.
     */
    public String[] thankYouQuotes = {
            "\"Every life is a story, thank you for being part of my story.\"",
            "\"There are no words that can express my thanks for you. If words could be hugs I would send you pages.\"",
            "\"I couldn't find a card that expressed my gratitude the way I wanted. I need a card that gives you a big hug.\"",
            "\"If the world had more people like you it would be a better place. You do make a difference.\"",
            "\"From the bottom of my heart, I thank you, and appreciate all you have done. Your generosity has given me new hope!\"",
            "\"Your guidance and patience no matter what I was doing has helped develop me into the person I am today, thank you! \"",
            "\"We must find time to stop and thank the people who make a difference in our lives.\"",
            "\"The truth is, not saying 'thank you' does more damage than actually saying 'thank you' does good.\"",
            "\"If you want to thank me, go do something for somebody else.\"",
            "\"If someone ever says you're weird say thank you.\"",
            "\"From young to old, there are two words that carry a person forth in grace and honor; please and thank you.\"",
            "\"All my lifetime through, I'll be thanking heaven for a special friend like you.\""};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first, as the Activity lifecycle requires, before the window
        // and content are changed.
        super.onCreate(savedInstanceState);
        // Hides the status bar; it is applied before setContentView so the content is laid out
        // full-screen from its first pass.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_lifof_category);
        // Looks up LifofquotesAct_ViewBinding by class name and runs it on this activity, filling
        // RvCatlist and tvtitle and wiring the back button. It must come after setContentView,
        // since the views are found in the inflated layout; before that the lookups would fail.
        ButterKnife.bind(this);

        // Only the list contents depend on the extra; the title is the same for every set.
        tvtitle.setText("Quotes of the day");

        // A span count of 1 turns the grid into a plain vertical, one-column list.
        RvCatlist.setLayoutManager(new GridLayoutManager(this, 1));
        // Declares that adapter content changes never alter the RecyclerView's own size. This
        // holds here because the chosen array is never resized while shown.
        RvCatlist.setHasFixedSize(true);
        // Stays null when the extra is outside 0..7; setAdapter(null) then leaves the list empty
        // instead of failing.
        QuoteAdapter adapter = null;
        // Each branch re-reads the same extra with default 0. For example, an intent carrying
        // quotes=6 fails the first six tests and lands on birthdayQuotes, while an intent with no
        // extra matches this first test.
        if (getIntent().getIntExtra("quotes", 0) == 0) {
            adapter = new QuoteAdapter(this, motivationQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 1) {
            adapter =  new QuoteAdapter(this, hindiQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 2) {
            adapter = new QuoteAdapter(this, morningQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 3) {
            adapter = new QuoteAdapter(this, nightQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 4) {
            adapter = new QuoteAdapter(this, loveQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 5) {
            adapter = new QuoteAdapter(this, friendshipQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 6) {
            adapter = new QuoteAdapter(this, birthdayQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 7) {
            adapter = new QuoteAdapter(this, thankYouQuotes);
        }
        // The adapter is attached after the layout manager is set, so the list can lay out its
        // rows as soon as it is measured.
        RvCatlist.setAdapter(adapter);
    }

    /**
     * Inner adapter with a single view type, producing one row per array element. Being
     * non-static, it keeps a reference to the enclosing activity.
     */
    public class QuoteAdapter extends RecyclerView.Adapter {

        /**
         * Made once from the constructor's context and reused for every row inflation.
         */
        public LayoutInflater inflater;
        /**
         * Stores the caller's array reference rather than a copy, so rows show the activity's own
         * array elements.
         */
        public String[] quotes;

        /**
         * The context is used only to obtain the inflater; the array is used as given and is not
         * checked for null.
         */
        public QuoteAdapter(Context context, String[] quotes) {
            inflater = LayoutInflater.from(context);
            this.quotes = quotes;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // passed only so the root layout params in item_quotes are resolved against it.
            View view = inflater.inflate(R.layout.item_quotes, parent, false);
            return new QuoteAdapter.QuoteHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder only ever creates QuoteHolder instances.
            QuoteAdapter.QuoteHolder myHolder = (QuoteAdapter.QuoteHolder) holder;
            // position runs from 0 to quotes.length - 1 because getItemCount reports the array
            // length, so the index stays in range.
            myHolder.quoteText.setText(quotes[position]);
            // A fresh listener is set on every bind, because a recycled holder may now stand for a
            // different position. It receives this adapter and the position; tapping the third
            // row, for example, passes 2.
            myHolder.quoteText.setOnClickListener(new QuoteClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Sets the row count directly; a zero-length array gives an empty list with no rows
            // bound.
            return quotes.length;
        }

        /**
         * Caches the row's TextView so that rebinding a recycled row does not search the view tree
         * again.
         */
        public class QuoteHolder extends RecyclerView.ViewHolder {

            public TextView quoteText;

            public QuoteHolder(View itemView) {
                super(itemView);
                // The row layout must contain tvlbl. Otherwise findViewById returns null and the
                // first setText in onBindViewHolder throws.
                quoteText = itemView.findViewById(R.id.tvlbl);
            }
        }
    }

    /**
     * Adds nothing beyond the base class's resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
