PRAGMA user_version = 4;
BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE tense (type TEXT, subtype TEXT, singular TEXT, plural TEXT);
INSERT INTO tense (type, subtype, singular, plural) VALUES
('Simple Present Tense','Affirmative','I do my homework every day.
You write a letter every day.
He reads the newspaper every day.
She cooks dinner every day.
It eats grass every day.','We study English every day.
You watch the news every day.
They play football every day.'),
('Simple Present Tense','Interrogative','Do I do my homework every day?
Do you write a letter every day?
Does he read the newspaper every day?
Does she cook dinner every day?
Does it eat grass every day?','Do we study English every day?
Do you watch the news every day?
Do they play football every day?'),
('Simple Present Tense','Negative','I do not do my homework every day.
You do not write a letter every day.
He does not read the newspaper every day.
She does not cook dinner every day.
It does not eat grass every day.','We do not study English every day.
You do not watch the news every day.
They do not play football every day.'),
('Simple Present Tense','Negative Interrogative','Don''t I do my homework every day?
Don''t you write a letter every day?
Doesn''t he read the newspaper every day?
Doesn''t she cook dinner every day?
Doesn''t it eat grass every day?','Don''t we study English every day?
Don''t you watch the news every day?
Don''t they play football every day?'),
('Present Continuous Tense','Affirmative','I am doing my homework now.
You are writing a letter now.
He is reading the newspaper now.
She is cooking dinner now.
It is eating grass now.','We are studying English now.
You are watching the news now.
They are playing football now.'),
('Present Continuous Tense','Interrogative','Am I doing my homework now?
Are you writing a letter now?
Is he reading the newspaper now?
Is she cooking dinner now?
Is it eating grass now?','Are we studying English now?
Are you watching the news now?
Are they playing football now?'),
('Present Continuous Tense','Negative','I am not doing my homework now.
You are not writing a letter now.
He is not reading the newspaper now.
She is not cooking dinner now.
It is not eating grass now.','We are not studying English now.
You are not watching the news now.
They are not playing football now.'),
('Present Continuous Tense','Negative Interrogative','Am I not doing my homework now?
Aren''t you writing a letter now?
Isn''t he reading the newspaper now?
Isn''t she cooking dinner now?
Isn''t it eating grass now?','Aren''t we studying English now?
Aren''t you watching the news now?
Aren''t they playing football now?'),
('Present Perfect Tense','Affirmative','I have already done my homework.
You have already written a letter.
He has already read the newspaper.
She has already cooked dinner.
It has already eaten grass.','We have already studied English.
You have already watched the news.
They have already played football.'),
('Present Perfect Tense','Interrogative','Have I done my homework yet?
Have you written a letter yet?
Has he read the newspaper yet?
Has she cooked dinner yet?
Has it eaten grass yet?','Have we studied English yet?
Have you watched the news yet?
Have they played football yet?'),
('Present Perfect Tense','Negative','I have not done my homework yet.
You have not written a letter yet.
He has not read the newspaper yet.
She has not cooked dinner yet.
It has not eaten grass yet.','We have not studied English yet.
You have not watched the news yet.
They have not played football yet.'),
('Present Perfect Tense','Negative Interrogative','Haven''t I done my homework yet?
Haven''t you written a letter yet?
Hasn''t he read the newspaper yet?
Hasn''t she cooked dinner yet?
Hasn''t it eaten grass yet?','Haven''t we studied English yet?
Haven''t you watched the news yet?
Haven''t they played football yet?'),
('Present Perfect Continuous Tense','Affirmative','I have been doing my homework for two hours.
You have been writing a letter for two hours.
He has been reading the newspaper for two hours.
She has been cooking dinner for two hours.
It has been eating grass for two hours.','We have been studying English for two hours.
You have been watching the news for two hours.
They have been playing football for two hours.'),
('Present Perfect Continuous Tense','Interrogative','Have I been doing my homework for two hours?
Have you been writing a letter for two hours?
Has he been reading the newspaper for two hours?
Has she been cooking dinner for two hours?
Has it been eating grass for two hours?','Have we been studying English for two hours?
Have you been watching the news for two hours?
Have they been playing football for two hours?'),
('Present Perfect Continuous Tense','Negative','I have not been doing my homework for two hours.
You have not been writing a letter for two hours.
He has not been reading the newspaper for two hours.
She has not been cooking dinner for two hours.
It has not been eating grass for two hours.','We have not been studying English for two hours.
You have not been watching the news for two hours.
They have not been playing football for two hours.'),
('Present Perfect Continuous Tense','Negative Interrogative','Haven''t I been doing my homework for two hours?
Haven''t you been writing a letter for two hours?
Hasn''t he been reading the newspaper for two hours?
Hasn''t she been cooking dinner for two hours?
Hasn''t it been eating grass for two hours?','Haven''t we been studying English for two hours?
Haven''t you been watching the news for two hours?
Haven''t they been playing football for two hours?'),
('Simple Past Tense','Affirmative','I did my homework yesterday.
You wrote a letter yesterday.
He read the newspaper yesterday.
She cooked dinner yesterday.
It ate grass yesterday.','We studied English yesterday.
You watched the news yesterday.
They played football yesterday.'),
('Simple Past Tense','Interrogative','Did I do my homework yesterday?
Did you write a letter yesterday?
Did he read the newspaper yesterday?
Did she cook dinner yesterday?
Did it eat grass yesterday?','Did we study English yesterday?
Did you watch the news yesterday?
Did they play football yesterday?'),
('Simple Past Tense','Negative','I did not do my homework yesterday.
You did not write a letter yesterday.
He did not read the newspaper yesterday.
She did not cook dinner yesterday.
It did not eat grass yesterday.','We did not study English yesterday.
You did not watch the news yesterday.
They did not play football yesterday.'),
('Simple Past Tense','Negative Interrogative','Didn''t I do my homework yesterday?
Didn''t you write a letter yesterday?
Didn''t he read the newspaper yesterday?
Didn''t she cook dinner yesterday?
Didn''t it eat grass yesterday?','Didn''t we study English yesterday?
Didn''t you watch the news yesterday?
Didn''t they play football yesterday?'),
('Past Continuous Tense','Affirmative','I was doing my homework at that time.
You were writing a letter at that time.
He was reading the newspaper at that time.
She was cooking dinner at that time.
It was eating grass at that time.','We were studying English at that time.
You were watching the news at that time.
They were playing football at that time.'),
('Past Continuous Tense','Interrogative','Was I doing my homework at that time?
Were you writing a letter at that time?
Was he reading the newspaper at that time?
Was she cooking dinner at that time?
Was it eating grass at that time?','Were we studying English at that time?
Were you watching the news at that time?
Were they playing football at that time?'),
('Past Continuous Tense','Negative','I was not doing my homework at that time.
You were not writing a letter at that time.
He was not reading the newspaper at that time.
She was not cooking dinner at that time.
It was not eating grass at that time.','We were not studying English at that time.
You were not watching the news at that time.
They were not playing football at that time.'),
('Past Continuous Tense','Negative Interrogative','Wasn''t I doing my homework at that time?
Weren''t you writing a letter at that time?
Wasn''t he reading the newspaper at that time?
Wasn''t she cooking dinner at that time?
Wasn''t it eating grass at that time?','Weren''t we studying English at that time?
Weren''t you watching the news at that time?
Weren''t they playing football at that time?'),
('Past Perfect Tense','Affirmative','I had done my homework before the bell rang.
You had written a letter before the bell rang.
He had read the newspaper before the bell rang.
She had cooked dinner before the bell rang.
It had eaten grass before the bell rang.','We had studied English before the bell rang.
You had watched the news before the bell rang.
They had played football before the bell rang.'),
('Past Perfect Tense','Interrogative','Had I done my homework before the bell rang?
Had you written a letter before the bell rang?
Had he read the newspaper before the bell rang?
Had she cooked dinner before the bell rang?
Had it eaten grass before the bell rang?','Had we studied English before the bell rang?
Had you watched the news before the bell rang?
Had they played football before the bell rang?'),
('Past Perfect Tense','Negative','I had not done my homework before the bell rang.
You had not written a letter before the bell rang.
He had not read the newspaper before the bell rang.
She had not cooked dinner before the bell rang.
It had not eaten grass before the bell rang.','We had not studied English before the bell rang.
You had not watched the news before the bell rang.
They had not played football before the bell rang.'),
('Past Perfect Tense','Negative Interrogative','Hadn''t I done my homework before the bell rang?
Hadn''t you written a letter before the bell rang?
Hadn''t he read the newspaper before the bell rang?
Hadn''t she cooked dinner before the bell rang?
Hadn''t it eaten grass before the bell rang?','Hadn''t we studied English before the bell rang?
Hadn''t you watched the news before the bell rang?
Hadn''t they played football before the bell rang?'),
('Past Perfect Continuous Tense','Affirmative','I had been doing my homework for two hours when the bell rang.
You had been writing a letter for two hours when the bell rang.
He had been reading the newspaper for two hours when the bell rang.
She had been cooking dinner for two hours when the bell rang.
It had been eating grass for two hours when the bell rang.','We had been studying English for two hours when the bell rang.
You had been watching the news for two hours when the bell rang.
They had been playing football for two hours when the bell rang.'),
('Past Perfect Continuous Tense','Interrogative','Had I been doing my homework for two hours when the bell rang?
Had you been writing a letter for two hours when the bell rang?
Had he been reading the newspaper for two hours when the bell rang?
Had she been cooking dinner for two hours when the bell rang?
Had it been eating grass for two hours when the bell rang?','Had we been studying English for two hours when the bell rang?
Had you been watching the news for two hours when the bell rang?
Had they been playing football for two hours when the bell rang?'),
('Past Perfect Continuous Tense','Negative','I had not been doing my homework for two hours when the bell rang.
You had not been writing a letter for two hours when the bell rang.
He had not been reading the newspaper for two hours when the bell rang.
She had not been cooking dinner for two hours when the bell rang.
It had not been eating grass for two hours when the bell rang.','We had not been studying English for two hours when the bell rang.
You had not been watching the news for two hours when the bell rang.
They had not been playing football for two hours when the bell rang.'),
('Past Perfect Continuous Tense','Negative Interrogative','Hadn''t I been doing my homework for two hours when the bell rang?
Hadn''t you been writing a letter for two hours when the bell rang?
Hadn''t he been reading the newspaper for two hours when the bell rang?
Hadn''t she been cooking dinner for two hours when the bell rang?
Hadn''t it been eating grass for two hours when the bell rang?','Hadn''t we been studying English for two hours when the bell rang?
Hadn''t you been watching the news for two hours when the bell rang?
Hadn''t they been playing football for two hours when the bell rang?'),
('Simple Future Tense','Affirmative','I will do my homework tomorrow.
You will write a letter tomorrow.
He will read the newspaper tomorrow.
She will cook dinner tomorrow.
It will eat grass tomorrow.','We will study English tomorrow.
You will watch the news tomorrow.
They will play football tomorrow.'),
('Simple Future Tense','Interrogative','Will I do my homework tomorrow?
Will you write a letter tomorrow?
Will he read the newspaper tomorrow?
Will she cook dinner tomorrow?
Will it eat grass tomorrow?','Will we study English tomorrow?
Will you watch the news tomorrow?
Will they play football tomorrow?'),
('Simple Future Tense','Negative','I will not do my homework tomorrow.
You will not write a letter tomorrow.
He will not read the newspaper tomorrow.
She will not cook dinner tomorrow.
It will not eat grass tomorrow.','We will not study English tomorrow.
You will not watch the news tomorrow.
They will not play football tomorrow.'),
('Simple Future Tense','Negative Interrogative','Won''t I do my homework tomorrow?
Won''t you write a letter tomorrow?
Won''t he read the newspaper tomorrow?
Won''t she cook dinner tomorrow?
Won''t it eat grass tomorrow?','Won''t we study English tomorrow?
Won''t you watch the news tomorrow?
Won''t they play football tomorrow?'),
('Future Continuous Tense','Affirmative','I will be doing my homework at this time tomorrow.
You will be writing a letter at this time tomorrow.
He will be reading the newspaper at this time tomorrow.
She will be cooking dinner at this time tomorrow.
It will be eating grass at this time tomorrow.','We will be studying English at this time tomorrow.
You will be watching the news at this time tomorrow.
They will be playing football at this time tomorrow.'),
('Future Continuous Tense','Interrogative','Will I be doing my homework at this time tomorrow?
Will you be writing a letter at this time tomorrow?
Will he be reading the newspaper at this time tomorrow?
Will she be cooking dinner at this time tomorrow?
Will it be eating grass at this time tomorrow?','Will we be studying English at this time tomorrow?
Will you be watching the news at this time tomorrow?
Will they be playing football at this time tomorrow?'),
('Future Continuous Tense','Negative','I will not be doing my homework at this time tomorrow.
You will not be writing a letter at this time tomorrow.
He will not be reading the newspaper at this time tomorrow.
She will not be cooking dinner at this time tomorrow.
It will not be eating grass at this time tomorrow.','We will not be studying English at this time tomorrow.
You will not be watching the news at this time tomorrow.
They will not be playing football at this time tomorrow.'),
('Future Continuous Tense','Negative Interrogative','Won''t I be doing my homework at this time tomorrow?
Won''t you be writing a letter at this time tomorrow?
Won''t he be reading the newspaper at this time tomorrow?
Won''t she be cooking dinner at this time tomorrow?
Won''t it be eating grass at this time tomorrow?','Won''t we be studying English at this time tomorrow?
Won''t you be watching the news at this time tomorrow?
Won''t they be playing football at this time tomorrow?'),
('Future Perfect Tense','Affirmative','I will have done my homework by evening.
You will have written a letter by evening.
He will have read the newspaper by evening.
She will have cooked dinner by evening.
It will have eaten grass by evening.','We will have studied English by evening.
You will have watched the news by evening.
They will have played football by evening.'),
('Future Perfect Tense','Interrogative','Will I have done my homework by evening?
Will you have written a letter by evening?
Will he have read the newspaper by evening?
Will she have cooked dinner by evening?
Will it have eaten grass by evening?','Will we have studied English by evening?
Will you have watched the news by evening?
Will they have played football by evening?'),
('Future Perfect Tense','Negative','I will not have done my homework by evening.
You will not have written a letter by evening.
He will not have read the newspaper by evening.
She will not have cooked dinner by evening.
It will not have eaten grass by evening.','We will not have studied English by evening.
You will not have watched the news by evening.
They will not have played football by evening.'),
('Future Perfect Tense','Negative Interrogative','Won''t I have done my homework by evening?
Won''t you have written a letter by evening?
Won''t he have read the newspaper by evening?
Won''t she have cooked dinner by evening?
Won''t it have eaten grass by evening?','Won''t we have studied English by evening?
Won''t you have watched the news by evening?
Won''t they have played football by evening?'),
('Future Perfect Continuous Tense','Affirmative','I will have been doing my homework for two hours by evening.
You will have been writing a letter for two hours by evening.
He will have been reading the newspaper for two hours by evening.
She will have been cooking dinner for two hours by evening.
It will have been eating grass for two hours by evening.','We will have been studying English for two hours by evening.
You will have been watching the news for two hours by evening.
They will have been playing football for two hours by evening.'),
('Future Perfect Continuous Tense','Interrogative','Will I have been doing my homework for two hours by evening?
Will you have been writing a letter for two hours by evening?
Will he have been reading the newspaper for two hours by evening?
Will she have been cooking dinner for two hours by evening?
Will it have been eating grass for two hours by evening?','Will we have been studying English for two hours by evening?
Will you have been watching the news for two hours by evening?
Will they have been playing football for two hours by evening?'),
('Future Perfect Continuous Tense','Negative','I will not have been doing my homework for two hours by evening.
You will not have been writing a letter for two hours by evening.
He will not have been reading the newspaper for two hours by evening.
She will not have been cooking dinner for two hours by evening.
It will not have been eating grass for two hours by evening.','We will not have been studying English for two hours by evening.
You will not have been watching the news for two hours by evening.
They will not have been playing football for two hours by evening.'),
('Future Perfect Continuous Tense','Negative Interrogative','Won''t I have been doing my homework for two hours by evening?
Won''t you have been writing a letter for two hours by evening?
Won''t he have been reading the newspaper for two hours by evening?
Won''t she have been cooking dinner for two hours by evening?
Won''t it have been eating grass for two hours by evening?','Won''t we have been studying English for two hours by evening?
Won''t you have been watching the news for two hours by evening?
Won''t they have been playing football for two hours by evening?');

CREATE TABLE tense_intro (tense_type TEXT, tense_subtype TEXT, title TEXT, intro TEXT);
INSERT INTO tense_intro (tense_type, tense_subtype, title, intro) VALUES
('Present Tense','Present Tense','Present Tense (वर्तमानकाळ)','Tense (काळ) tells us the time of an action. क्रिया केव्हा घडते हे काळावरून समजते.

The Present Tense shows an action that is happening now or that happens regularly.
वर्तमानकाळ म्हणजे आत्ता घडणारी किंवा नेहमी घडणारी क्रिया.

Present Tense has four types (वर्तमानकाळाचे चार प्रकार):

1. Simple Present Tense (साधा वर्तमानकाळ)
I play cricket. = मी क्रिकेट खेळतो.

2. Present Continuous Tense (चालू वर्तमानकाळ)
I am playing cricket. = मी क्रिकेट खेळत आहे.

3. Present Perfect Tense (पूर्ण वर्तमानकाळ)
I have played cricket. = मी क्रिकेट खेळलो आहे.

4. Present Perfect Continuous Tense (पूर्ण-चालू वर्तमानकाळ)
I have been playing cricket for two hours. = मी दोन तासांपासून क्रिकेट खेळत आहे.

Open each tab to see the rule and examples. प्रत्येक टॅबमध्ये नियम आणि उदाहरणे दिली आहेत.'),
('Past Tense','Past Tense','Past Tense (भूतकाळ)','The Past Tense shows an action that happened or was going on in the past.
भूतकाळ म्हणजे पूर्वी घडून गेलेली किंवा पूर्वी चालू असलेली क्रिया.

Past Tense has four types (भूतकाळाचे चार प्रकार):

1. Simple Past Tense (साधा भूतकाळ)
I played cricket. = मी क्रिकेट खेळलो.

2. Past Continuous Tense (चालू भूतकाळ)
I was playing cricket. = मी क्रिकेट खेळत होतो.

3. Past Perfect Tense (पूर्ण भूतकाळ)
I had played cricket. = मी क्रिकेट खेळलो होतो.

4. Past Perfect Continuous Tense (पूर्ण-चालू भूतकाळ)
I had been playing cricket for two hours. = मी दोन तासांपासून क्रिकेट खेळत होतो.

Tip: In the Simple Past, questions and negatives use "did" with the base form of the verb.
टीप: did नंतर क्रियापदाचे मूळ रूप (V1) येते.'),
('Future Tense','Future Tense','Future Tense (भविष्यकाळ)','The Future Tense shows an action that will happen later.
भविष्यकाळ म्हणजे पुढे घडणारी क्रिया.

Future Tense has four types (भविष्यकाळाचे चार प्रकार):

1. Simple Future Tense (साधा भविष्यकाळ)
I will play cricket. = मी क्रिकेट खेळेन.

2. Future Continuous Tense (चालू भविष्यकाळ)
I will be playing cricket. = मी क्रिकेट खेळत असेन.

3. Future Perfect Tense (पूर्ण भविष्यकाळ)
I will have played cricket. = मी क्रिकेट खेळलो असेन.

4. Future Perfect Continuous Tense (पूर्ण-चालू भविष्यकाळ)
I will have been playing cricket for two hours. = मी दोन तासांपासून क्रिकेट खेळत असेन.

Tip: will (or shall with I and We) is followed by the base form of the verb.
टीप: will / shall नंतर क्रियापदाचे मूळ रूप (V1) येते.'),
('Present Tense','Simple Present Tense','Simple Present Tense (साधा वर्तमानकाळ)','Use (उपयोग):
We use it for habits, daily routines, general facts and universal truths.
रोजच्या सवयी, नेहमी घडणाऱ्या क्रिया, सामान्य तथ्ये आणि त्रिकालाबाधित सत्ये सांगण्यासाठी साधा वर्तमानकाळ वापरतात.

Structure (रचना):
Affirmative: Subject + V1 (s/es with He/She/It) + Object
Interrogative: Do/Does + Subject + V1 + Object?
Negative: Subject + do/does + not + V1 + Object
Negative Interrogative: Don''t/Doesn''t + Subject + V1 + Object?

Examples (उदाहरणे):
I drink milk every morning. = मी रोज सकाळी दूध पितो.
She goes to school by bus. = ती बसने शाळेत जाते.
The sun rises in the east. = सूर्य पूर्वेला उगवतो.
Does he play chess? = तो बुद्धिबळ खेळतो का?

Note (टीप):
कर्ता He, She, It किंवा एकवचनी नाम असेल तर क्रियापदाला s/es लागतो आणि प्रश्न व नकारात does वापरतात. does नंतर क्रियापद मूळ रूपात (V1) येते: "Does he plays?" चूक, "Does he play?" बरोबर.
Signal words: always, usually, often, sometimes, never, every day.'),
('Present Tense','Present Continuous Tense','Present Continuous Tense (चालू वर्तमानकाळ)','Use (उपयोग):
We use it for an action that is going on at the time of speaking, or for a planned action in the near future.
बोलण्याच्या वेळी चालू असलेली क्रिया किंवा जवळच्या भविष्यात ठरलेली क्रिया सांगण्यासाठी चालू वर्तमानकाळ वापरतात.

Structure (रचना):
Affirmative: Subject + am/is/are + V-ing + Object
Interrogative: Am/Is/Are + Subject + V-ing + Object?
Negative: Subject + am/is/are + not + V-ing + Object
Negative Interrogative: Isn''t/Aren''t + Subject + V-ing + Object? (with I: Am I not ...?)

Examples (उदाहरणे):
I am reading a book now. = मी आता पुस्तक वाचत आहे.
They are playing in the garden. = ते बागेत खेळत आहेत.
Is she cooking food? = ती स्वयंपाक करत आहे का?
We are going to Mumbai tomorrow. = आम्ही उद्या मुंबईला जात आहोत.

Note (टीप):
I सोबत am, He/She/It सोबत is आणि We/You/They सोबत are वापरतात. know, like, want, believe, understand अशी क्रियापदे सहसा continuous रूपात वापरत नाहीत: "I am knowing" चूक, "I know" बरोबर.
Signal words: now, at present, at the moment, Look!, Listen!'),
('Present Tense','Present Perfect Tense','Present Perfect Tense (पूर्ण वर्तमानकाळ)','Use (उपयोग):
We use it for an action that has just finished, or for a past action whose result is seen now. The exact time is not mentioned.
नुकतीच पूर्ण झालेली क्रिया, किंवा पूर्वी घडलेली पण जिचा परिणाम आत्ताही दिसतो अशी क्रिया. यात निश्चित वेळ (yesterday, last year) सांगत नाहीत.

Structure (रचना):
Affirmative: Subject + has/have + V3 + Object
Interrogative: Has/Have + Subject + V3 + Object?
Negative: Subject + has/have + not + V3 + Object
Negative Interrogative: Hasn''t/Haven''t + Subject + V3 + Object?

Examples (उदाहरणे):
I have finished my homework. = मी माझा गृहपाठ पूर्ण केला आहे.
She has gone to the market. = ती बाजारात गेली आहे.
Have you seen this film? = तू हा चित्रपट पाहिला आहेस का?
They have not eaten anything yet. = त्यांनी अजून काहीही खाल्ले नाही.

Note (टीप):
He/She/It सोबत has आणि I/We/You/They सोबत have वापरतात. निश्चित भूतकाळी वेळ असेल तर हा काळ वापरत नाहीत: "I have seen him yesterday" चूक, "I saw him yesterday" बरोबर.
Signal words: just, already, yet, ever, never, so far, recently.'),
('Present Tense','Present Perfect Continuous Tense','Present Perfect Continuous Tense (पूर्ण-चालू वर्तमानकाळ)','Use (उपयोग):
We use it for an action that began in the past and is still going on.
भूतकाळात सुरू होऊन आत्तापर्यंत चालू असलेली क्रिया दाखवण्यासाठी हा काळ वापरतात. कालावधीसाठी for आणि सुरुवातीच्या वेळेसाठी since वापरतात.

Structure (रचना):
Affirmative: Subject + has/have + been + V-ing + Object + for/since ...
Interrogative: Has/Have + Subject + been + V-ing + Object?
Negative: Subject + has/have + not + been + V-ing + Object
Negative Interrogative: Hasn''t/Haven''t + Subject + been + V-ing + Object?

Examples (उदाहरणे):
It has been raining since morning. = सकाळपासून पाऊस पडत आहे.
I have been living in Pune for ten years. = मी दहा वर्षांपासून पुण्यात राहत आहे.
How long have you been waiting? = तुम्ही किती वेळापासून वाट पाहत आहात?
She has been learning English since 2020. = ती 2020 पासून इंग्रजी शिकत आहे.

Note (टीप):
for + कालावधी: for two hours, for five years.
since + सुरुवातीची वेळ: since Monday, since 2010, since morning.
"I am living here since 2010" चूक, "I have been living here since 2010" बरोबर.'),
('Past Tense','Simple Past Tense','Simple Past Tense (साधा भूतकाळ)','Use (उपयोग):
We use it for an action that was completed at a definite time in the past.
भूतकाळात ठरावीक वेळी पूर्ण झालेली क्रिया सांगण्यासाठी साधा भूतकाळ वापरतात.

Structure (रचना):
Affirmative: Subject + V2 + Object
Interrogative: Did + Subject + V1 + Object?
Negative: Subject + did + not + V1 + Object
Negative Interrogative: Didn''t + Subject + V1 + Object?

Examples (उदाहरणे):
I visited my grandmother last week. = मी मागच्या आठवड्यात आजीकडे गेलो.
She wrote a letter yesterday. = तिने काल पत्र लिहिले.
Did they come to the party? = ते पार्टीला आले का?
He did not go to the office. = तो कार्यालयात गेला नाही.

Note (टीप):
did सोबत क्रियापद नेहमी मूळ रूपात (V1) येते: "Did he went?" चूक, "Did he go?" बरोबर.
Signal words: yesterday, last week, ago, in 2015.'),
('Past Tense','Past Continuous Tense','Past Continuous Tense (चालू भूतकाळ)','Use (उपयोग):
We use it for an action that was going on at a particular time in the past, often when another action happened.
भूतकाळात एखाद्या ठरावीक वेळी चालू असलेली क्रिया, किंवा दुसरी क्रिया घडली तेव्हा चालू असलेली क्रिया दाखवण्यासाठी.

Structure (रचना):
Affirmative: Subject + was/were + V-ing + Object
Interrogative: Was/Were + Subject + V-ing + Object?
Negative: Subject + was/were + not + V-ing + Object
Negative Interrogative: Wasn''t/Weren''t + Subject + V-ing + Object?

Examples (उदाहरणे):
I was watching TV at nine last night. = काल रात्री नऊ वाजता मी टीव्ही पाहत होतो.
They were playing when it started to rain. = पाऊस सुरू झाला तेव्हा ते खेळत होते.
Was she singing a song? = ती गाणे गात होती का?
While I was walking, I met Ravi. = मी चालत असताना मला रवी भेटला.

Note (टीप):
I/He/She/It सोबत was आणि We/You/They सोबत were वापरतात.
Signal words: while, when, at that time, at ten o''clock yesterday.'),
('Past Tense','Past Perfect Tense','Past Perfect Tense (पूर्ण भूतकाळ)','Use (उपयोग):
We use it for the action that happened first when we talk about two actions in the past.
भूतकाळातील दोन क्रियांपैकी जी क्रिया आधी पूर्ण झाली ती had + V3 ने दाखवतात; नंतरची क्रिया साध्या भूतकाळात असते.

Structure (रचना):
Affirmative: Subject + had + V3 + Object
Interrogative: Had + Subject + V3 + Object?
Negative: Subject + had + not + V3 + Object
Negative Interrogative: Hadn''t + Subject + V3 + Object?

Examples (उदाहरणे):
The train had left before we reached the station. = आम्ही स्टेशनवर पोहोचण्यापूर्वी गाडी निघून गेली होती.
I had finished my work when he called. = त्याने फोन केला तेव्हा माझे काम पूर्ण झाले होते.
Had you eaten before the guests came? = पाहुणे येण्यापूर्वी तू जेवला होतास का?
She had not seen the sea before. = तिने यापूर्वी समुद्र पाहिला नव्हता.

Note (टीप):
had सर्व कर्त्यांसोबत सारखेच राहते.
Signal words: before, after, already, when, by the time.'),
('Past Tense','Past Perfect Continuous Tense','Past Perfect Continuous Tense (पूर्ण-चालू भूतकाळ)','Use (उपयोग):
We use it for an action that had been going on for some time before another moment or action in the past.
भूतकाळातील एखाद्या क्षणापर्यंत काही काळ सतत चालू असलेली क्रिया दाखवण्यासाठी हा काळ वापरतात.

Structure (रचना):
Affirmative: Subject + had + been + V-ing + Object + for/since ...
Interrogative: Had + Subject + been + V-ing + Object?
Negative: Subject + had + not + been + V-ing + Object
Negative Interrogative: Hadn''t + Subject + been + V-ing + Object?

Examples (उदाहरणे):
She had been cooking for two hours when the guests arrived. = पाहुणे आले तेव्हा ती दोन तासांपासून स्वयंपाक करत होती.
They had been playing since morning. = ते सकाळपासून खेळत होते.
Had you been waiting long before the bus came? = बस येण्यापूर्वी तू बराच वेळ वाट पाहत होतास का?
It had been raining all night. = रात्रभर पाऊस पडत होता.

Note (टीप):
had been सर्व कर्त्यांसोबत सारखेच राहते. कालावधीसाठी for आणि सुरुवातीच्या वेळेसाठी since वापरतात.'),
('Future Tense','Simple Future Tense','Simple Future Tense (साधा भविष्यकाळ)','Use (उपयोग):
We use it for an action that will happen in the future, and for promises, decisions and predictions.
पुढे घडणारी क्रिया, वचन, लगेच घेतलेला निर्णय किंवा अंदाज सांगण्यासाठी साधा भविष्यकाळ वापरतात.

Structure (रचना):
Affirmative: Subject + will/shall + V1 + Object
Interrogative: Will/Shall + Subject + V1 + Object?
Negative: Subject + will/shall + not + V1 + Object
Negative Interrogative: Won''t/Shan''t + Subject + V1 + Object?

Examples (उदाहरणे):
I will call you tomorrow. = मी तुला उद्या फोन करेन.
She will pass the exam. = ती परीक्षेत उत्तीर्ण होईल.
Will they come to the wedding? = ते लग्नाला येतील का?
We shall not forget your help. = आम्ही तुमची मदत विसरणार नाही.

Note (टीप):
पारंपरिक व्याकरणात I/We सोबत shall आणि इतरांसोबत will वापरतात; आधुनिक इंग्रजीत सर्वांसोबत will चालते. "Shall I ...?", "Shall we ...?" हे विचारणा किंवा सूचना करण्यासाठी वापरतात.
Signal words: tomorrow, next week, soon, in 2030.'),
('Future Tense','Future Continuous Tense','Future Continuous Tense (चालू भविष्यकाळ)','Use (उपयोग):
We use it for an action that will be going on at a particular time in the future.
भविष्यातील एखाद्या ठरावीक वेळी चालू असणारी क्रिया सांगण्यासाठी चालू भविष्यकाळ वापरतात.

Structure (रचना):
Affirmative: Subject + will + be + V-ing + Object
Interrogative: Will + Subject + be + V-ing + Object?
Negative: Subject + will + not + be + V-ing + Object
Negative Interrogative: Won''t + Subject + be + V-ing + Object?

Examples (उदाहरणे):
I will be working at this time tomorrow. = उद्या या वेळी मी काम करत असेन.
They will be travelling to Goa next week. = पुढच्या आठवड्यात ते गोव्याला प्रवास करत असतील.
Will you be using the car tonight? = आज रात्री तू गाडी वापरत असशील का?
She will be waiting for you at the station. = ती स्टेशनवर तुझी वाट पाहत असेल.

Note (टीप):
will be सर्व कर्त्यांसोबत सारखेच राहते.
Signal words: at this time tomorrow, at 5 pm next Sunday, this time next year.'),
('Future Tense','Future Perfect Tense','Future Perfect Tense (पूर्ण भविष्यकाळ)','Use (उपयोग):
We use it for an action that will be completed before a certain time in the future.
भविष्यातील एखाद्या वेळेपूर्वी पूर्ण झालेली असेल अशी क्रिया सांगण्यासाठी पूर्ण भविष्यकाळ वापरतात.

Structure (रचना):
Affirmative: Subject + will + have + V3 + Object
Interrogative: Will + Subject + have + V3 + Object?
Negative: Subject + will + not + have + V3 + Object
Negative Interrogative: Won''t + Subject + have + V3 + Object?

Examples (उदाहरणे):
She will have finished the work by evening. = संध्याकाळपर्यंत तिने काम पूर्ण केलेले असेल.
By next year, I will have completed my degree. = पुढच्या वर्षापर्यंत माझी पदवी पूर्ण झालेली असेल.
Will they have reached Nagpur by noon? = दुपारपर्यंत ते नागपूरला पोहोचले असतील का?
The film will have started before we arrive. = आपण पोहोचण्यापूर्वी चित्रपट सुरू झालेला असेल.

Note (टीप):
will have सर्व कर्त्यांसोबत सारखेच राहते.
Signal words: by, by then, by the time, before.'),
('Future Tense','Future Perfect Continuous Tense','Future Perfect Continuous Tense (पूर्ण-चालू भविष्यकाळ)','Use (उपयोग):
We use it for an action that will have been going on for some time up to a point in the future.
भविष्यातील एखाद्या वेळेपर्यंत काही काळ सतत चालू राहिलेली असेल अशी क्रिया सांगण्यासाठी हा काळ वापरतात.

Structure (रचना):
Affirmative: Subject + will + have + been + V-ing + Object + for/since ...
Interrogative: Will + Subject + have + been + V-ing + Object?
Negative: Subject + will + not + have + been + V-ing + Object
Negative Interrogative: Won''t + Subject + have + been + V-ing + Object?

Examples (उदाहरणे):
By next June, I will have been teaching here for five years. = पुढच्या जूनमध्ये मला इथे शिकवून पाच वर्षे होतील.
By evening, she will have been working for ten hours. = संध्याकाळपर्यंत तिला काम करून दहा तास झालेले असतील.
Will you have been living here for a year by March? = मार्चपर्यंत तुला इथे राहून एक वर्ष झाले असेल का?
They will have been waiting since morning. = ते सकाळपासून वाट पाहत असतील.

Note (टीप):
हा काळ क्वचित वापरला जातो. यात कालावधी (for) आणि भविष्यातील वेळ (by) दोन्ही सांगितले जातात.');

CREATE TABLE verbs (type TEXT, data TEXT);
INSERT INTO verbs (type, data) VALUES
('Auxiliary Verbs','<p><b>Auxiliary Verbs (सहाय्यक क्रियापदे)</b><br>
An auxiliary (helping) verb helps the main verb to make tenses, questions, negatives and the passive voice.<br>
सहाय्यक क्रियापद मुख्य क्रियापदाला काळ, प्रश्न, नकार आणि कर्मणी प्रयोग तयार करण्यास मदत करते.</p>
<p><b>1. Primary auxiliaries:</b> be (am, is, are, was, were, been), do (do, does, did), have (has, have, had).<br>
She <b>is</b> singing. = ती गात आहे.<br>
<b>Do</b> you like tea? = तुला चहा आवडतो का?<br>
They <b>have</b> left. = ते निघून गेले आहेत.<br>
These three can also be main verbs: He <b>has</b> a car. = त्याच्याकडे गाडी आहे.</p>
<p><b>2. Modal auxiliaries:</b> can, could, may, might, shall, should, will, would, must, ought to (and need, dare, used to).<br>
They add meanings such as ability, permission, possibility, duty and necessity.<br>
मोडल सहाय्यक क्रियापदे वाक्याला क्षमता, परवानगी, शक्यता, कर्तव्य, आवश्यकता असे अर्थ देतात.<br>
I <b>can</b> swim. = मला पोहता येते.<br>
You <b>should</b> sleep early. = तू लवकर झोपावेस.</p>
<p><b>Rules (नियम):</b><br>
&#8226; A modal is followed by the base form (V1): She can swim. (not "can swims" or "can to swim")<br>
&#8226; Modals do not take s/es: He must go. (not "He musts go")<br>
&#8226; Questions and negatives are made without do: Can you help me? / You should not lie.<br>
&#8226; Two modals are not used together: not "will can come"; say "will be able to come".<br>
मोडलनंतर नेहमी क्रियापदाचे मूळ रूप येते आणि मोडलला s लागत नाही.</p>'),
('Defective Verbs','<p><b>Defective Verbs (अपूर्ण क्रियापदे)</b><br>
Defective verbs do not have all the forms of a normal verb. can, could, may, might, shall, should, will, would, must and ought are defective verbs.<br>
ज्या क्रियापदांची सर्व रूपे (to-रूप, ing-रूप, तिसरे रूप, s-रूप) नसतात त्यांना अपूर्ण (Defective) क्रियापदे म्हणतात.</p>
<p><b>Features (वैशिष्ट्ये):</b><br>
&#8226; No s/es with He, She, It: He can drive. (not "He cans drive")<br>
&#8226; No infinitive and no -ing form: we cannot say "to can" or "canning". Use "to be able to": I want to be able to swim.<br>
&#8226; No past participle: not "has could"; say "has been able to".<br>
&#8226; They are followed by the base form (V1), except ought, which takes "to": You ought to obey your parents.<br>
&#8226; Questions and negatives are made without do: May I come in? / You must not smoke here.<br>
&#8226; They need a main verb: "I can English" is wrong; "I can speak English" is right.<br>
या क्रियापदांना s, ing किंवा ed लागत नाही आणि ती एकटी मुख्य क्रियापद म्हणून वापरता येत नाहीत.</p>
<p><b>Substitutes (पर्यायी रूपे):</b><br>
can &#8594; be able to: I will be able to come tomorrow. = मी उद्या येऊ शकेन.<br>
must &#8594; have to: I had to leave early yesterday. = मला काल लवकर निघावे लागले.<br>
may &#8594; be allowed to: Students are allowed to use the library. = विद्यार्थ्यांना ग्रंथालय वापरण्याची परवानगी आहे.</p>'),
('Modals and their meanings','<p><b>Modals and their meanings (मोडल्स आणि त्यांचे अर्थ)</b></p>
<p><b>Can</b> - ability, informal permission (शकणे, येणे)<br>
I can swim. = मला पोहता येते.<br>Can I use your pen? = मी तुझा पेन वापरू का?</p>
<p><b>Could</b> - past ability, polite request<br>
He could run fast when he was young. = तो तरुण असताना वेगाने धावू शकत असे.<br>Could you help me, please? = कृपया मला मदत कराल का?</p>
<p><b>May</b> - formal permission, possibility, wish<br>
May I come in? = मी आत येऊ का?<br>It may rain today. = आज पाऊस पडू शकतो.<br>May God bless you! = देव तुझे भले करो!</p>
<p><b>Might</b> - weak possibility (कदाचित)<br>He might come late. = तो कदाचित उशिरा येईल.</p>
<p><b>Shall</b> - future with I/We, offer, suggestion<br>
Shall I open the window? = मी खिडकी उघडू का?<br>Shall we go? = आपण जाऊया का?</p>
<p><b>Should</b> - advice, duty (पाहिजे, हवे)<br>You should eat fruit daily. = तू रोज फळे खावीस.</p>
<p><b>Will</b> - future, willingness, promise<br>I will help you. = मी तुला मदत करेन.</p>
<p><b>Would</b> - polite request, past habit, imagination<br>
Would you like some tea? = तुम्ही थोडा चहा घ्याल का?<br>
When I was a child, I would play by the river. = मी लहान असताना नदीकाठी खेळत असे.</p>
<p><b>Must</b> - necessity, strong duty, certainty<br>
You must wear a helmet. = तुम्ही हेल्मेट घातलेच पाहिजे.<br>He must be tired. = तो नक्कीच थकला असेल.<br>
must not = prohibition (मनाई): You must not park here. = इथे गाडी लावू नये.</p>
<p><b>Ought to</b> - moral duty<br>We ought to respect our elders. = आपण वडीलधाऱ्यांचा आदर केला पाहिजे.</p>
<p><b>Need</b> - necessity (mostly in negatives and questions)<br>You need not worry. = तुम्हाला काळजी करण्याची गरज नाही.</p>
<p><b>Dare</b> - courage (धाडस)<br>How dare you speak to me like that? = माझ्याशी असे बोलण्याची तुझी हिंमत कशी झाली?</p>
<p><b>Used to</b> - past habit<br>I used to walk to school. = मी चालत शाळेत जात असे.</p>'),
('Sequence of tense','<p><b>Sequence of Tense (काळांचा क्रम)</b><br>
In a complex sentence, the tense of the verb in the subordinate clause usually depends on the tense of the verb in the main clause.<br>
मिश्र वाक्यात गौण वाक्यातील क्रियापदाचा काळ सहसा मुख्य वाक्यातील क्रियापदाच्या काळावर अवलंबून असतो.</p>
<p><b>Rule 1:</b> If the main verb is in the past tense, the verb in the subordinate clause is also usually in the past tense.<br>
He said that he was ill. = तो म्हणाला की तो आजारी आहे.<br>
I knew that she would come. = ती येईल हे मला माहीत होते.<br>
She told me that she had finished the work.</p>
<p><b>Rule 2:</b> If the main verb is in the present or future tense, the subordinate verb can be in any tense that suits the meaning.<br>
He says that he is ill. / He says that he was ill yesterday. / He says that he will come tomorrow.</p>
<p><b>Rule 3 (exception):</b> A universal truth or habitual fact stays in the present tense even after a past main verb.<br>
The teacher said that the earth moves round the sun. = शिक्षक म्हणाले की पृथ्वी सूर्याभोवती फिरते.<br>
He said that honesty is the best policy.<br>
त्रिकालाबाधित सत्य नेहमी साध्या वर्तमानकाळात राहते.</p>
<p><b>Rule 4:</b> After "than" or "as" in comparisons, any tense can be used.<br>
He liked you more than he likes me.<br>She helped me as much as she helps you.</p>
<p><b>Rule 5:</b> "so that" (purpose): present main verb &#8594; may/can; past main verb &#8594; might/could.<br>
He works hard so that he may succeed.<br>
He worked hard so that he might succeed. = यशस्वी व्हावे म्हणून त्याने खूप मेहनत केली.</p>
<p><b>Rule 6:</b> "lest" is followed by "should".<br>
Walk carefully lest you should fall. = पडू नये म्हणून काळजीपूर्वक चाला.</p>'),
('Question Tag','<p><b>Question Tag (प्रश्नात्मक शेपूट)</b><br>
A question tag is a short question added at the end of a statement to check or confirm something.<br>
मराठीत वाक्याच्या शेवटी "नाही का?", "हो ना?" असे विचारतो, तसाच हा प्रकार आहे.</p>
<p><b>Rules (नियम):</b><br>
1. Positive statement &#8594; negative tag; negative statement &#8594; positive tag.<br>
You are a teacher, aren''t you? = तुम्ही शिक्षक आहात, नाही का?<br>
She is not busy, is she? = ती कामात नाही, हो ना?<br>
2. Use the same auxiliary as in the statement. If there is no auxiliary, use do/does/did.<br>
He can swim, can''t he?<br>They play chess, don''t they?<br>She went home, didn''t she?<br>
3. The tag always has a pronoun, not a noun: Ravi is late, isn''t he?<br>
4. A negative tag is always contracted: isn''t, don''t, won''t, can''t.<br>
होकारार्थी वाक्याला नकारार्थी शेपूट आणि नकारार्थी वाक्याला होकारार्थी शेपूट लावतात.</p>
<p><b>Special cases (विशेष नियम):</b><br>
I am right, aren''t I?<br>
Let''s go for a walk, shall we?<br>
Open the door, will you? (imperative / आज्ञार्थ)<br>
Don''t be late, will you?<br>
There is a temple here, isn''t there?<br>
He never tells lies, does he? (never, hardly, seldom, no, nobody are negative words)<br>
Everyone has come, haven''t they?<br>
Nothing happened, did it?</p>'),
('Infinitive','<p><b>Infinitive (to + क्रियापदाचे मूळ रूप)</b><br>
The infinitive is the base form of a verb, usually with "to": to read, to go, to help. It does not change with the subject or the tense.<br>
मराठीत याचा अर्थ "वाचणे, वाचायला, वाचण्यासाठी" असा होतो.</p>
<p><b>Uses (उपयोग):</b><br>
1. As subject: To err is human. = चुकणे हा माणसाचा स्वभाव आहे.<br>
2. As object: I want to learn English. = मला इंग्रजी शिकायचे आहे.<br>
3. To show purpose: He went to the market to buy vegetables. = तो भाजी विकत घेण्यासाठी बाजारात गेला.<br>
4. After adjectives: I am happy to see you. = तुला पाहून मला आनंद झाला.<br>
5. After question words: Tell me how to solve this sum. = हे गणित कसे सोडवायचे ते मला सांग.<br>
6. After nouns: I have no time to waste. = माझ्याकडे वाया घालवायला वेळ नाही.</p>
<p><b>Bare infinitive (to शिवाय):</b><br>
After modals (can, must, should ...), after make, let, see, hear, watch, and after "had better" and "would rather" we use the base form without "to".<br>
You must go. / Let him speak. / She made me laugh. / I saw him cross the road. / You had better rest.<br>
"I can to swim" चूक, "I can swim" बरोबर.</p>'),
('Gerund','<p><b>Gerund (क्रियावाचक नाम)</b><br>
A gerund is the -ing form of a verb used as a noun.<br>
क्रियापदाला ing लावून तयार झालेले आणि नामासारखे काम करणारे रूप म्हणजे Gerund. उदा. swimming = पोहणे, reading = वाचन.</p>
<p><b>Uses (उपयोग):</b><br>
1. As subject: Swimming is good exercise. = पोहणे हा चांगला व्यायाम आहे.<br>
2. As object: I enjoy reading. = मला वाचायला आवडते.<br>
3. After a preposition: She is good at singing. = ती गाण्यात हुशार आहे.<br>
He left without saying anything. = तो काहीही न बोलता निघून गेला.<br>
4. As complement: My hobby is painting. = चित्रकला हा माझा छंद आहे.<br>
5. In compound nouns: swimming pool, dining table, walking stick.</p>
<p><b>Verbs followed by a gerund:</b> enjoy, avoid, finish, mind, stop, practise, suggest, keep, admit, deny, look forward to.<br>
I look forward to meeting you. (not "to meet you") = मी तुम्हाला भेटण्याची उत्सुकतेने वाट पाहत आहे.<br>
Do you mind opening the window? = खिडकी उघडायला तुमची हरकत आहे का?</p>
<p><b>Gerund or participle?</b> A gerund works as a noun; a present participle works as an adjective or in a continuous tense.<br>
Walking is healthy. (gerund) / He is walking. (participle)</p>'),
('Participle','<p><b>Participle (धातुसाधित विशेषण)</b><br>
A participle is a form of a verb that works like an adjective. It has the qualities of both a verb and an adjective.<br>
क्रियापदापासून बनलेले आणि विशेषणासारखे काम करणारे रूप म्हणजे Participle.</p>
<p><b>1. Present participle (V-ing):</b><br>
a running train = धावणारी गाडी<br>a barking dog = भुंकणारा कुत्रा<br>
I saw a boy crying. = मी एका मुलाला रडताना पाहिले.<br>
It is also used in continuous tenses: She is dancing.</p>
<p><b>2. Past participle (V3):</b><br>
a broken chair = तुटलेली खुर्ची<br>fallen leaves = गळून पडलेली पाने<br>
It is also used in perfect tenses and in the passive voice: The letter was written by her.</p>
<p><b>3. Perfect participle (having + V3):</b><br>
Having finished his work, he went home. = काम पूर्ण करून तो घरी गेला.<br>
Having lost the key, she could not open the door.</p>
<p><b>Be careful:</b> the participle must refer to the subject of the sentence.<br>
Wrong: Walking in the park, a snake bit me.<br>Right: While I was walking in the park, a snake bit me.</p>
<p><b>-ing and -ed adjectives:</b><br>
The film was boring. = चित्रपट कंटाळवाणा होता.<br>I was bored. = मला कंटाळा आला.<br>
Also: interesting / interested, tiring / tired, exciting / excited.</p>');

CREATE TABLE voice (type TEXT, subtype TEXT, active TEXT, passive TEXT);
INSERT INTO voice (type, subtype, active, passive) VALUES
('Present','Simple Present','Active Voice (कर्तरी प्रयोग)
Structure: Subject + V1 (s/es with He/She/It) + Object

Examples:
1. She writes a letter.
2. They play football.
3. The teacher teaches us English.
4. Ram helps his friends.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + am/is/are + V3 + by + Subject

Examples:
1. A letter is written by her.
2. Football is played by them.
3. We are taught English by the teacher.
4. His friends are helped by Ram.'),
('Present','Present Continuous','Active Voice (कर्तरी प्रयोग)
Structure: Subject + am/is/are + V-ing + Object

Examples:
1. Mother is cooking food.
2. The boys are flying kites.
3. He is reading a book.
4. I am writing an email.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + am/is/are + being + V3 + by + Subject

Examples:
1. Food is being cooked by Mother.
2. Kites are being flown by the boys.
3. A book is being read by him.
4. An email is being written by me.'),
('Present','Present Perfect','Active Voice (कर्तरी प्रयोग)
Structure: Subject + has/have + V3 + Object

Examples:
1. She has finished the work.
2. They have built a new house.
3. The police have caught the thief.
4. I have sent the parcel.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + has/have + been + V3 + by + Subject

Examples:
1. The work has been finished by her.
2. A new house has been built by them.
3. The thief has been caught by the police.
4. The parcel has been sent by me.'),
('Past','Simple Past','Active Voice (कर्तरी प्रयोग)
Structure: Subject + V2 + Object

Examples:
1. Tom broke the window.
2. She sang a song.
3. The farmers grew rice.
4. We watched the match.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + was/were + V3 + by + Subject

Examples:
1. The window was broken by Tom.
2. A song was sung by her.
3. Rice was grown by the farmers.
4. The match was watched by us.'),
('Past','Past Continuous','Active Voice (कर्तरी प्रयोग)
Structure: Subject + was/were + V-ing + Object

Examples:
1. He was driving the car.
2. The children were making a noise.
3. She was washing the clothes.
4. They were painting the walls.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + was/were + being + V3 + by + Subject

Examples:
1. The car was being driven by him.
2. A noise was being made by the children.
3. The clothes were being washed by her.
4. The walls were being painted by them.'),
('Past','Past Perfect','Active Voice (कर्तरी प्रयोग)
Structure: Subject + had + V3 + Object

Examples:
1. They had won the match.
2. Sita had cleaned the room.
3. The manager had signed the letters.
4. I had locked the door.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + had + been + V3 + by + Subject

Examples:
1. The match had been won by them.
2. The room had been cleaned by Sita.
3. The letters had been signed by the manager.
4. The door had been locked by me.'),
('Future','Simple Future','Active Voice (कर्तरी प्रयोग)
Structure: Subject + will/shall + V1 + Object

Examples:
1. I will write a story.
2. The government will open a new hospital.
3. She will solve this problem.
4. They will invite us.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + will/shall + be + V3 + by + Subject

Examples:
1. A story will be written by me.
2. A new hospital will be opened by the government.
3. This problem will be solved by her.
4. We will be invited by them.'),
('Future','Future Perfect','Active Voice (कर्तरी प्रयोग)
Structure: Subject + will/shall + have + V3 + Object

Examples:
1. They will have completed the project.
2. He will have painted the wall.
3. We will have planted the trees.
4. The students will have submitted the forms.','Passive Voice (कर्मणी प्रयोग)
Structure: Object + will/shall + have + been + V3 + by + Subject

Examples:
1. The project will have been completed by them.
2. The wall will have been painted by him.
3. The trees will have been planted by us.
4. The forms will have been submitted by the students.');

CREATE TABLE speech (type TEXT, direct TEXT, indirect TEXT);
INSERT INTO speech (type, direct, indirect) VALUES
('Statements','He said, "I am busy."','He said that he was busy.'),
('Statements','She said, "I like mangoes."','She said that she liked mangoes.'),
('Statements','Ram said to me, "I will help you."','Ram told me that he would help me.'),
('Statements','They said, "We have finished the work."','They said that they had finished the work.'),
('Statements','Mother said, "I am cooking food now."','Mother said that she was cooking food then.'),
('Statements','The teacher said, "The earth moves round the sun."','The teacher said that the earth moves round the sun.'),
('Interrogative Sentences','He said to me, "Where do you live?"','He asked me where I lived.'),
('Interrogative Sentences','She said to him, "Are you coming?"','She asked him if he was coming.'),
('Interrogative Sentences','The teacher said to the boy, "Why are you late?"','The teacher asked the boy why he was late.'),
('Interrogative Sentences','I said to her, "Did you see the film?"','I asked her whether she had seen the film.'),
('Interrogative Sentences','Ravi said to me, "What will you do tomorrow?"','Ravi asked me what I would do the next day.'),
('Imperative Sentences','The teacher said to the students, "Sit down."','The teacher told the students to sit down.'),
('Imperative Sentences','Mother said to me, "Do not go out in the rain."','Mother told me not to go out in the rain.'),
('Imperative Sentences','He said to me, "Please help me."','He requested me to help him.'),
('Imperative Sentences','The officer said to the soldiers, "March forward."','The officer ordered the soldiers to march forward.'),
('Imperative Sentences','She said to us, "Let us go for a walk."','She suggested that we should go for a walk.'),
('Exclamatory Sentences','He said, "What a beautiful garden it is!"','He exclaimed that it was a very beautiful garden.'),
('Exclamatory Sentences','She said, "Alas! I have lost my purse."','She exclaimed with sorrow that she had lost her purse.'),
('Exclamatory Sentences','They said, "Hurrah! We have won the match."','They exclaimed with joy that they had won the match.'),
('Exclamatory Sentences','The old man said, "How tall the tower is!"','The old man exclaimed that the tower was very tall.'),
('Exclamatory Sentences','He said to me, "Well done! You have passed."','He applauded me, saying that I had passed.');

CREATE TABLE email (type TEXT, data TEXT);
INSERT INTO email (type, data) VALUES
('Header','<p><b>Email Header (ईमेलचा वरचा भाग)</b></p>
<p><b>1. To, Cc and Bcc</b><br>
<b>To:</b> the person who must read and act on the email.<br>
<b>Cc:</b> people who only need to know (माहितीसाठी प्रत).<br>
<b>Bcc:</b> a hidden copy; others cannot see these addresses. मोठ्या गटाला मेल पाठवताना सर्वांचे पत्ते उघड होऊ नयेत म्हणून Bcc वापरा.</p>
<p><b>2. Subject line (विषय)</b><br>
Always write a short and clear subject. विषयाची ओळ कधीही रिकामी ठेवू नका.<br>
Good: Leave application for 12 and 13 March<br>
Good: Invoice 2045 - payment reminder<br>
Poor: Hi / Urgent!!! / (no subject)</p>
<p><b>3. Greeting (संबोधन)</b><br>
Formal: Dear Mr. Patil, / Dear Ms. Joshi, / Dear Sir or Madam,<br>
Informal: Hi Rahul, / Hello team,<br>
"Dear Sir" is enough; avoid "Respected Sir" in business emails. कार्यालयीन मेलमध्ये "Hey" वापरू नका.</p>
<p><b>4. Your email address</b><br>
Use a professional address, for example firstname.lastname, not a nickname. व्यावसायिक कामासाठी स्वतःच्या नावाचा साधा ईमेल पत्ता वापरा.</p>'),
('Body of Email','<p><b>Body of Email (ईमेलचा मुख्य भाग)</b></p>
<p><b>1. Opening line</b><br>
Say why you are writing in the first line.<br>
I am writing to apply for the post of accountant.<br>
I am writing to ask about the status of my order.<br>
मेल का लिहिला आहे ते पहिल्याच वाक्यात स्पष्ट सांगा.</p>
<p><b>2. Keep it short and clear</b><br>
Use short paragraphs with one idea in each. Use a list for many points. लहान परिच्छेद आणि सोपी वाक्ये वापरा.</p>
<p><b>3. Be polite</b><br>
Use please, thank you and could you.<br>
Instead of "Send the report today." write "Could you please send the report by this evening?"<br>
Instead of "Kindly do the needful." say exactly what you need.</p>
<p><b>4. Attachments</b><br>
Mention them: "Please find my resume attached." / "I have attached the invoice." पाठवण्यापूर्वी फाईल खरोखर जोडली आहे का ते तपासा.</p>
<p><b>5. Closing and sign-off</b><br>
Closing line: Please let me know if you need any more information. / I look forward to hearing from you.<br>
Sign-off: Regards, / Best regards, / Yours sincerely, followed by your name, designation and phone number.<br>
शेवटी आपले नाव, पद आणि संपर्क क्रमांक लिहा.</p>
<p><b>Sample email:</b><br>
Subject: Leave application for 12 March<br><br>
Dear Mr. Kulkarni,<br><br>
I am writing to request one day of leave on 12 March, as I have to attend my sister''s wedding. I have completed the pending reports, and Anita will handle any urgent calls.<br><br>
Thank you for your consideration.<br><br>
Best regards,<br>Sneha Deshmukh<br>Accounts Department</p>'),
('Some more general tips','<p><b>Some more general tips (आणखी काही उपयुक्त सूचना)</b></p>
<p>&#8226; Do not write in CAPITAL LETTERS; it looks like shouting. कॅपिटल अक्षरांत लिहिणे म्हणजे ओरडल्यासारखे वाटते.<br>
&#8226; Check spelling and grammar before you click Send. पाठवण्यापूर्वी मेल पुन्हा एकदा वाचा.<br>
&#8226; Reply within 24 hours, even if only to say that you will send a full reply later.<br>
&#8226; Use "Reply all" only when everyone needs to see your reply.<br>
&#8226; Avoid SMS language: write "you", not "u"; "please", not "plz".<br>
&#8226; Do not use many exclamation marks or emojis in office emails.<br>
&#8226; Use a simple font, normal size and a dark colour.<br>
&#8226; Do not forward jokes or chain mails to office contacts.<br>
&#8226; Fill in the "To" address last, after writing and checking the mail, so that it is not sent by mistake.<br>
&#8226; Emails are permanent records. Never write in anger; रागाच्या भरात मेल लिहू नका, थोडा वेळ थांबा.<br>
&#8226; Keep your signature short: name, designation, company and phone number.</p>');

CREATE TABLE general (wrong TEXT, right TEXT);
INSERT INTO general (wrong, right) VALUES
('I am having two brothers.','I have two brothers.'),
('He is knowing the answer.','He knows the answer.'),
('My father is a doctor, isn''t it?','My father is a doctor, isn''t he?'),
('I did not went to school yesterday.','I did not go to school yesterday.'),
('She is elder than me.','She is older than me.'),
('Myself Rahul.','My name is Rahul.'),
('Where you are going?','Where are you going?'),
('Please open the fan.','Please switch on the fan.'),
('Return back the book.','Return the book.'),
('I am coming from Pune. (meaning: my home is in Pune)','I am from Pune.'),
('He is angry on me.','He is angry with me.'),
('One of my friend is a pilot.','One of my friends is a pilot.');

CREATE TABLE meeting (wrong TEXT, right TEXT);
INSERT INTO meeting (wrong, right) VALUES
('Let us discuss about the agenda.','Let us discuss the agenda.'),
('I will revert back to you by Monday.','I will get back to you by Monday.'),
('Please prepone the meeting.','Please bring the meeting forward.'),
('I have a doubt in this slide.','I have a question about this slide.'),
('Can you repeat again?','Could you repeat that, please?'),
('I am agree with you.','I agree with you.'),
('Sorry for late.','Sorry I am late.'),
('Please send your comments till Friday.','Please send your comments by Friday.'),
('All are present, let us start.','Everyone is here, so let us start.'),
('Kindly do the needful.','Could you please send me the final report?'),
('We will meet on tomorrow.','We will meet tomorrow.');

CREATE TABLE interview (wrong TEXT, right TEXT);
INSERT INTO interview (wrong, right) VALUES
('I have completed my graduation in 2020.','I completed my graduation in 2020.'),
('I am having three years of experience.','I have three years of experience.'),
('My native place is Nashik.','I am from Nashik.'),
('I am good in communication.','I am good at communication.'),
('I am fresher.','I am a fresher.'),
('I did my schooling from Pune.','I did my schooling in Pune.'),
('I am interested to work here.','I am interested in working here.'),
('Myself Priya Patil.','I am Priya Patil.'),
('I am passionate for teaching.','I am passionate about teaching.'),
('My strength is I am hard working.','My strength is that I am hardworking.'),
('I have given two interviews before.','I have attended two interviews before.');

CREATE TABLE vowels (wrong TEXT, right TEXT);
INSERT INTO vowels (wrong, right) VALUES
('He is a honest man.','He is an honest man.'),
('I will come in a hour.','I will come in an hour.'),
('She is an university student.','She is a university student.'),
('He bought an uniform.','He bought a uniform.'),
('I saw a elephant in the zoo.','I saw an elephant in the zoo.'),
('He is doing a MBA.','He is doing an MBA.'),
('He is an European.','He is a European.'),
('It was an unique idea.','It was a unique idea.'),
('Give me a umbrella.','Give me an umbrella.'),
('He is a heir to the property.','He is an heir to the property.'),
('I recieved your letter.','I received your letter.'),
('I beleive you.','I believe you.');

CREATE TABLE articles (wrong TEXT, right TEXT);
INSERT INTO articles (wrong, right) VALUES
('I go to the school by the bus.','I go to school by bus.'),
('Sun rises in the east.','The sun rises in the east.'),
('He is best student in the class.','He is the best student in the class.'),
('She plays the cricket.','She plays cricket.'),
('Ganga is a holy river.','The Ganga is a holy river.'),
('My brother is engineer.','My brother is an engineer.'),
('The honesty is the best policy.','Honesty is the best policy.'),
('He plays a guitar well.','He plays the guitar well.'),
('I had a breakfast at eight.','I had breakfast at eight.'),
('What a beautiful weather!','What beautiful weather!'),
('Rich should help poor.','The rich should help the poor.'),
('He went to Himalayas.','He went to the Himalayas.');

CREATE TABLE writing (wrong TEXT, right TEXT);
INSERT INTO writing (wrong, right) VALUES
('i am going to mumbai.','I am going to Mumbai.'),
('Their is a book on the table.','There is a book on the table.'),
('Its a nice day.','It''s a nice day.'),
('Your welcome.','You''re welcome.'),
('I have wrote a letter.','I have written a letter.'),
('He don''t like tea.','He doesn''t like tea.'),
('Me and my friend went to the market.','My friend and I went to the market.'),
('Each of the boys have a pen.','Each of the boys has a pen.'),
('The informations are useful.','The information is useful.'),
('I am looking forward to meet you.','I am looking forward to meeting you.'),
('Alot of people came.','A lot of people came.'),
('He is more taller than me.','He is taller than me.');

CREATE TABLE favourite (right TEXT, wrong TEXT, category TEXT, position INTEGER);

CREATE TABLE tense_favourite (tense_type TEXT, sentence_type TEXT, singular TEXT, plural TEXT);

CREATE TABLE dictionary (word TEXT, type TEXT);
INSERT INTO dictionary (word, type) VALUES
('apple = सफरचंद','l'),
('ball = चेंडू','l'),
('cat = मांजर','l'),
('dog = कुत्रा','l'),
('egg = अंडे','l'),
('fish = मासा','l'),
('goat = बकरी','l'),
('hat = टोपी','l'),
('ink = शाई','l'),
('king = राजा','l'),
('lion = सिंह','l'),
('milk = दूध','l'),
('nose = नाक','l'),
('owl = घुबड','l'),
('pen = लेखणी','l'),
('queen = राणी','l'),
('rat = उंदीर','l'),
('sun = सूर्य','l'),
('tree = झाड','l'),
('water = पाणी','l'),
('box = पेटी','l'),
('cow = गाय','l'),
('hand = हात','l'),
('eye = डोळा','l'),
('ear = कान','l'),
('leg = पाय','l'),
('head = डोके','l'),
('hair = केस','l'),
('book = पुस्तक','l'),
('door = दार','l'),
('house = घर','l'),
('road = रस्ता','l'),
('river = नदी','l'),
('sky = आकाश','l'),
('star = तारा','l'),
('moon = चंद्र','l'),
('rain = पाऊस','l'),
('wind = वारा','l'),
('fire = आग','l'),
('stone = दगड','l'),
('sand = वाळू','l'),
('flower = फूल','l'),
('fruit = फळ','l'),
('leaf = पान','l'),
('seed = बी','l'),
('rice = तांदूळ','l'),
('bread = पाव','l'),
('sugar = साखर','l'),
('salt = मीठ','l'),
('tea = चहा','l'),
('honey = मध','l'),
('oil = तेल','l'),
('horse = घोडा','l'),
('bird = पक्षी','l'),
('crow = कावळा','l'),
('frog = बेडूक','l'),
('snake = साप','l'),
('ant = मुंगी','l'),
('bee = मधमाशी','l'),
('tiger = वाघ','l'),
('monkey = माकड','l'),
('mango = आंबा','l'),
('banana = केळे','l'),
('onion = कांदा','l'),
('potato = बटाटा','l'),
('red = लाल','l'),
('blue = निळा','l'),
('green = हिरवा','l'),
('white = पांढरा','l'),
('black = काळा','l'),
('big = मोठा','l'),
('small = लहान','l'),
('hot = गरम','l'),
('cold = थंड','l'),
('new = नवीन','l'),
('old = जुना','l'),
('good = चांगला','l'),
('bad = वाईट','l'),
('happy = आनंदी','l'),
('sad = दुःखी','l'),
('fast = जलद','l'),
('slow = हळू','l'),
('tall = उंच','l'),
('long = लांब','l'),
('sweet = गोड','l'),
('sour = आंबट','l'),
('bitter = कडू','l'),
('clean = स्वच्छ','l'),
('eat = खाणे','l'),
('run = धावणे','l'),
('walk = चालणे','l'),
('sit = बसणे','l'),
('sleep = झोपणे','l'),
('read = वाचणे','l'),
('write = लिहिणे','l'),
('sing = गाणे','l'),
('dance = नाचणे','l'),
('play = खेळणे','l'),
('cry = रडणे','l'),
('laugh = हसणे','l'),
('speak = बोलणे','l'),
('give = देणे','l'),
('take = घेणे','l'),
('come = येणे','l'),
('open = उघडणे','l'),
('jump = उडी मारणे','l'),
('swim = पोहणे','l'),
('wash = धुणे','l'),
('sell = विकणे','l'),
('mother = आई','l'),
('father = वडील','l'),
('sister = बहीण','l'),
('brother = भाऊ','m'),
('village = गाव','m'),
('teacher = शिक्षक','m'),
('morning = सकाळ','m'),
('evening = संध्याकाळ','m'),
('kitchen = स्वयंपाकघर','m'),
('library = ग्रंथालय','m'),
('market = बाजार','m'),
('hospital = रुग्णालय','m'),
('student = विद्यार्थी','m'),
('picture = चित्र','m'),
('country = देश','m'),
('weather = हवामान','m'),
('holiday = सुट्टी','m'),
('journey = प्रवास','m'),
('example = उदाहरण','m'),
('letter = पत्र','m'),
('answer = उत्तर','m'),
('question = प्रश्न','m'),
('science = विज्ञान','m'),
('history = इतिहास','m'),
('festival = सण','m'),
('elephant = हत्ती','m'),
('peacock = मोर','m'),
('parrot = पोपट','m'),
('rabbit = ससा','m'),
('mountain = पर्वत','m'),
('pillow = उशी','m'),
('umbrella = छत्री','m'),
('bicycle = सायकल','m'),
('pocket = खिसा','m'),
('basket = टोपली','m'),
('candle = मेणबत्ती','m'),
('mirror = आरसा','m'),
('bottle = बाटली','m'),
('ladder = शिडी','m'),
('needle = सुई','m'),
('thread = धागा','m'),
('hammer = हातोडा','m'),
('shadow = सावली','m'),
('courage = धैर्य','m'),
('danger = धोका','m'),
('knowledge = ज्ञान','h'),
('education = शिक्षण','h'),
('beautiful = सुंदर','h'),
('important = महत्त्वाचा','h'),
('necessary = आवश्यक','h'),
('dangerous = धोकादायक','h'),
('different = वेगळा','h'),
('environment = पर्यावरण','h'),
('government = सरकार','h'),
('independence = स्वातंत्र्य','h'),
('experience = अनुभव','h'),
('grandfather = आजोबा','h');

CREATE TABLE dictionary_new (word TEXT, meaning TEXT);
INSERT INTO dictionary_new (word, meaning) VALUES
('abandon','सोडून देणे'),
('ability','क्षमता'),
('absent','गैरहजर'),
('accept','स्वीकारणे'),
('accident','अपघात'),
('achieve','साध्य करणे'),
('admire','कौतुक करणे'),
('advice','सल्ला'),
('agree','सहमत होणे'),
('allow','परवानगी देणे'),
('ancient','प्राचीन'),
('appear','दिसणे'),
('arrange','व्यवस्था करणे'),
('arrive','पोहोचणे'),
('attempt','प्रयत्न'),
('avoid','टाळणे'),
('aware','जागरूक'),
('behave','वागणे'),
('brave','शूर'),
('brief','थोडक्यात'),
('calm','शांत'),
('cancel','रद्द करणे'),
('capable','सक्षम'),
('cheap','स्वस्त'),
('complain','तक्रार करणे'),
('confident','आत्मविश्वासू'),
('continue','चालू ठेवणे'),
('crowd','गर्दी'),
('curious','जिज्ञासू'),
('decide','ठरवणे'),
('delay','उशीर'),
('deny','नाकारणे'),
('depend','अवलंबून असणे'),
('describe','वर्णन करणे'),
('destroy','नष्ट करणे'),
('develop','विकसित करणे'),
('disturb','त्रास देणे'),
('doubt','शंका'),
('eager','उत्सुक'),
('earn','कमावणे'),
('effort','प्रयत्न'),
('encourage','प्रोत्साहन देणे'),
('enemy','शत्रू'),
('enough','पुरेसे'),
('expensive','महाग'),
('fail','अपयशी होणे'),
('fault','दोष'),
('gentle','सौम्य'),
('greedy','लोभी'),
('guest','पाहुणा'),
('habit','सवय'),
('harm','हानी'),
('hesitate','संकोच करणे'),
('huge','प्रचंड'),
('ignore','दुर्लक्ष करणे'),
('improve','सुधारणे'),
('include','समाविष्ट करणे'),
('invite','आमंत्रण देणे'),
('justice','न्याय'),
('kind','दयाळू'),
('lazy','आळशी'),
('loyal','निष्ठावान'),
('mistake','चूक'),
('modern','आधुनिक'),
('neat','नीटनेटका'),
('obey','आज्ञा पाळणे'),
('opinion','मत'),
('patience','संयम'),
('polite','नम्र'),
('proud','अभिमानी'),
('punish','शिक्षा करणे'),
('rare','दुर्मीळ'),
('refuse','नकार देणे'),
('remember','लक्षात ठेवणे'),
('rude','उद्धट'),
('save','वाचवणे'),
('shy','लाजाळू'),
('succeed','यशस्वी होणे'),
('suggest','सुचवणे'),
('support','आधार देणे'),
('thankful','कृतज्ञ'),
('urgent','तातडीचे'),
('useful','उपयुक्त'),
('wealth','संपत्ती'),
('wise','शहाणा'),
('worry','काळजी करणे');

COMMIT;
