{
 "RecipesApp": [
  {
   "cid": "1",
   "category_name": "Word Devotion",
   "category_image": "",
   "nid": "101",
   "news_heading": "In the Beginning Was the Word",
   "news_description": "<p><i>\"In the beginning was the Word, and the Word was with God, and the Word was God.\"</i> (John 1:1)</p><p>John opens his gospel where Genesis opens the Bible: in the beginning. Before anything was made, the Word already was. Everything that exists came into being through Him, and nothing that was made was made without Him.</p><p>This means the One who speaks to you in Scripture is not a stranger to your world; He made it. When you read His word today, you are listening to the voice that called light out of darkness. Give Him the first word of your day.</p>",
   "news_image": "word_beginning.png",
   "news_date": "1765497600"
  },
  {
   "cid": "1",
   "category_name": "Word Devotion",
   "category_image": "",
   "nid": "102",
   "news_heading": "The Light Shineth in Darkness",
   "news_description": "<p><i>\"And the light shineth in darkness; and the darkness comprehended it not.\"</i> (John 1:5)</p><p>Darkness has never been able to overcome the light of Christ. It could not at the cross, and it cannot in your circumstances. The night may feel long, but the light is already shining.</p><p>Walk today as one who carries that light. A kind word, an honest answer, a quiet prayer for someone else: small lights are still light, and darkness cannot put them out.</p>",
   "news_image": "word_light.png",
   "news_date": "1765584000"
  },
  {
   "cid": "1",
   "category_name": "Word Devotion",
   "category_image": "",
   "nid": "103",
   "news_heading": "Blessed Are All They That Trust",
   "news_description": "<p><i>\"Kiss the Son, lest he be angry, and ye perish from the way, when his wrath is kindled but a little. Blessed are all they that put their trust in him.\"</i> (Psalms 2:12)</p><p>The second psalm shows the nations raging and the rulers plotting, yet it ends with a blessing. Those who trust in the Son are safe, whatever the powers of the world are doing.</p><p>When the news is loud and the future uncertain, bring your fears to Him. Trust is not pretending the storm is not there; it is knowing who holds you in it.</p>",
   "news_image": "word_refuge.png",
   "news_date": "1765670400"
  }
 ],
 "message": "null"
}