-- Database of the app's lessons: sqlite3 src/main/assets/databases/bantoenglearningdb.db < src/main/sql/bantoenglearningdb.sql
-- details and dialouge hold Base64 AES/CBC/PKCS5 of "="-separated sentences (details: key/iv, dialouge: sharedKey/sharedIv of native-lib).
PRAGMA user_version = 2;
BEGIN;
CREATE TABLE everyday_sentences(id INTEGER PRIMARY KEY, topic TEXT, details TEXT);
INSERT INTO everyday_sentences VALUES
(1,'Greetings','ptygQH+h4DvAVNhC8AEaf5eliKQBb/xcGeCeDkpc0PfxQLGJCK4gVCUxcfBHxu7uyRSYoUj7va43O5mEuZPGr0JOJN0B2vgNVpuQSPNsKNiyyg5eGxXHfY90ytlS3yAC'),
(2,'At the Shop','KthiVmoYBlZGeLXdTk/DJS1QEH/jLawRagax8Km/w0n/LptUpt23pARkkAxD/1px3BSV0IpqOZhdYzHsZMnYlwF7p4H0JVnpk4mvVdzwFJgmmu3H+kUA7PIz2PuW9cJ08f/K0TJOIXk0ERL2lYqr+Q=='),
(3,'Asking for Help','8WmwGK35GlSSu/yj9YmVL6ZayvmGFCG33MqsYGSgwmbRrNWX061yJMT54IPXvRKtFpcgiKSRoVnjOWlW2EKdaGnsS+zkJe4WI6uxtTlt0r2jFr8KqfJrXvvaqZcny6Bgen98DmUvSKUpOhCU785dN/I+R8CTEGqnXPfkkj2TIQY=');
CREATE TABLE more_sentences(id INTEGER PRIMARY KEY, topic TEXT, details TEXT);
INSERT INTO more_sentences VALUES
(1,'At Home','5JN9yLGFs15rxa71mxNGhHG7zqYWyDoxsc0nqdWjpA63v8JTCApdLZceSvpGHAOJa/SKQOFBAhkvfKJC1acak9AG2JQ9omeT7lxrgvmjWlY='),
(2,'At Work','4iHc8dLRnE2Yg6nbWWGojvEp29xO1QJRH6QgSjB1M4SqUCZCxDDY8KWmBRGt2tfFE0F8KaWrCZqEk90oINgLduUU+q3oN03lpTfJ05SCelRjWk9m9sf4A2a6qKTTR+0qDlp1Ai5g2z5egqrYSbnXYQ=='),
(3,'The Weather','ULvJNCVXk0Rokt/VoOolifL5umyd53jC5yZxWexU884JKMoFiDLjmFlRk4vd2Dt1xRoFX9ia8k10WtCzOdDJvDn/OC2rleVk/MtXzdwtPey76sdo/fuaTJLsFYMuVgV4ups699mpg7dNe/lrvWyE4Q==');
CREATE TABLE education_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO education_conversation VALUES
(1,'Talking About Homework','ktzfNuDRkEhF+/egUN7JVmmgjjHqCyCFAEydF7j1v0bLxN7sAshSghvpimDKijtEXu7RZYEOJTZMXuV0tDkbID1P/GjVqReQM3s/+LvfDzbZBpm3ElVDDYFedK9Yqv6Du09urkgAXK68f5+P9ieDS6qIGP/8O0WiP5Z4xqyq8b8=');
CREATE TABLE daily_life_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO daily_life_conversation VALUES
(1,'Good Morning at Home','CztYbaJFgtMNVnBbKy3H5xHR0jjlgKQa4CF+3QvrYuOFHB8EhGooIN9lb8CUsPX5C5C02TGkIXxUNqluQfnay5Brp1ML0DDbJ8ex03DZZLS+JTnbsd2DwKJJX7btv/oKVJ6wKq4bNH2vlrBoDEcKPQ=='),
(2,'Going to Work','0uAOkxXglRa5ZU4slftChaJdT2QhRQZ7ocZtK1ehhltGBvDUAJE4mDNv3f7eTelY5KvIMUGZgmGOifttepuoxyquD/8p7EddZICldw2ZUboEwc5W86aQQTQxgph1nmA6'),
(3,'An Evening Walk','CCxi0DpiOVQJbRyyc+gDSIvvikd5wxgyR9VthLu3SOZnxqbxb6NHpIquRo5nIRVOOYKwDP8GRzMneuLLfi0MIR7n9Q4s+dUXGJiMecrypdtSIA893zlN39v4k7OX5RZ/V9OdZMdkgltN9zzcakx2lA==');
CREATE TABLE housing_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO housing_conversation VALUES
(1,'Looking for a Flat','vqYb0Tv2zTSLjejzl4ceSkhz0e65BWsCEhb8grbY0q0QR0TbXju717DxwyIuNoyvycoX1u5A78tL7XlZ/u6uRVhSfhyvBuW3vzozw2FrOpLlTD36msk3k7mRczULq4Cmw5pDcfKk/LjROZ73GeGHGlRC2RBR5SgOAt0WClGx8rI=');
CREATE TABLE family_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO family_conversation VALUES
(1,'Meeting the Family','lwl1f9Up9cH25RG5Q2ZV1qgLFjT019XfMa5ajomZrHeiBZr/gBsqaEkDotLdqEBNAkM9FFrWi8584WwU9eGs1sro2Ggv7bUbeEGD0HjC1M8Q9QE82Z41bARezhOoKBaO');
CREATE TABLE shopping_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO shopping_conversation VALUES
(1,'Buying a Shirt','/DBmBuU8HdZzobGhK4mgNx9mVmlZCvaq1SBcwsDVkWXAxfWy0lctUpvyK59stCNnt7o7M90rZ9RTDrpraZeYE7JQXda9n0bLntoQQXksVH2XeQl6wIKmeNAAUVp5jUhg1V/G1RdOHtd6dbvQ1ZF38A==');
CREATE TABLE health_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO health_conversation VALUES
(1,'At the Doctor','c4cSS9TcKcTqX1+qmMdSUZitJ3iVhF51Kyf4p8q5z8cvCp2xEnPZ54QCT8BSjohdVaN9zaC0L87ARzzWA4LlM1V0oaqqRoFXb/x8N5y6dhmIWutGUz6qPED4tFiykWYbxWoTLMovNixMVwTemN5NusR78ROfH+Me5jtAWGSc0Bw=');
CREATE TABLE foodnr_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO foodnr_conversation VALUES
(1,'Ordering Lunch','jEBzjfNmzC6Ho/sANHLE/MIhwq0xn07KsAtuFjVLLN1LNuzo/W4vXqvMKWkm6ExMJ0e4QakecolRdJK5TeiUwcDdzycNmAdieetXE8F6gHon6Z4+eupWkTr5Zs3lyy37cq3k8vgPqjtvX8ydgUyGiA==');
CREATE TABLE trvd_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO trvd_conversation VALUES
(1,'Asking the Way','WgB7X/QYaKr/INxtVkmXJkUqKaYtRcfKzdAmDyJR0mfAmykick0DIpDl8JpkfX8EWJLAwTIrvvaYcC9jkObtaLM2zvOGh+v84B+xu2BERajPtqHd0inzN5cajeVwVRPyYCiENQzoQHwFVm/u4FhN2Q==');
CREATE TABLE environmentnwnc_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO environmentnwnc_conversation VALUES
(1,'A Rainy Day','17xYJiAFskjAnKS7JCVNlENxkg2b2owmBRUFWK1YNDcp9KIzDEUbkHfiZmhJk39MliTihcMyK6b265LhKe264/IrbrW6gS7O0epmNpwa4TXny/fvaUqR7Tn9YJfL9nUi76XO1oY4km9I/YhbMrZzDlxeCnz7cWXCLKP2spO1j0Q=');
CREATE TABLE worknjno_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO worknjno_conversation VALUES
(1,'A Job Interview','2oDj0FAggetmkPBmXEvXq3bI7jOohf4F+30BvYcsqNLIhMBdxZAFYqqNNoqCTStxbt2js3Akkma/3Qevh/tR3Q00PBTDye3Q6KgBIck7ZbArpdAz5U6RlA+CgieDpL9IVMjnDq2lq5yAG/QphgOwOl5tTYEhZ+YmNJifeIjkh+NLNPKvw4Ijw5xOswxafIRV');
CREATE TABLE entertainmentnmedia_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO entertainmentnmedia_conversation VALUES
(1,'Going to the Cinema','bsiEQepP2XpIQgLoLzOR4Qy/VTf/H9mvQOcH6Ce0uaa9QqztnCis9u3rNjidXlVGSzetYIIgcA1BjDPYGrk2crsJjx2mqo37VsXlpRxg9rysWhbl6REa/waWUwYURqVHXeQohNBQblP4cf6xHYtXfg==');
CREATE TABLE speciale_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO speciale_conversation VALUES
(1,'A Birthday Party','hREhgt5QLnr+G1xYGNChPvIYTCRtvgQbVaz/27/kDXpO3ilmmgghGAP1DFm98Cr/u5sDrAtshkKHKs8JA5Leh1l/xlT2Cp2jSi/qdVcKEVMiciIXh0VW2tzfCpBuc9t8');
CREATE TABLE moneynbank_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO moneynbank_conversation VALUES
(1,'Opening an Account','AmfziKVATVvrHNKFNk2EqrV5npf9rAT2P9nQ4vVQhwKnjiyXUyEsdk7zFw2KDk0+/7w2UatN3LtmpiEd/vL7dtQGU5KdnBE+X4yT0HEMVAFNwZDVob+Nk9hYw7+1C2KGuB16eVLXMwZJgoFQWXiGQoYGagvFPhZKIdgsP5KaKOQ=');
CREATE TABLE communicationnt_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO communicationnt_conversation VALUES
(1,'Making a Phone Call','y1gLR7gFBt9Y1zQ0OHrEqTdYZDyZgtnBbnDhy6ZDraee9eJhFuN20JTED3xzupyZ8a4BUrmHf0Yn55THwwDqLoN1uC57DvQJB9IAh6QWIW3Q5UMWW9Qsln6Xqxoo/H+GnlVYyGNV+z9MjdDdXqDYig==');
CREATE TABLE sportsnf_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO sportsnf_conversation VALUES
(1,'At the Gym','OZCIPh2SZ7RYBug3zC5C6HzoFBPnlAX1hhKFfEmaCsfHLLYFwPnUACpKACZL+2YDSLYq+JbyhUSCG28gsRGDrooGKeyU62Kutby56pDyKvec8Mr+k7a7A0ZvejrP0GuGOjbEtabmSnFltYNE/11BVg==');
CREATE TABLE fashionnc_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO fashionnc_conversation VALUES
(1,'Choosing an Outfit','UBAqlNS1poXXMbF090EizQgxzGxkAsfzNNhPMl7Z68+7cqKmE+qaf+xUpXOgG6Vl9355+VP6/Q7c73xqLAmE6clofOfelkJEvRTurbsT4jYSKtYAcI4pXz61em7OavxBxoIpYA6Kb/gnXsnLQr1sMxAFX/pTrLqC2tAUdENzMaU=');
CREATE TABLE friendshipnmne_conversation(id INTEGER PRIMARY KEY, title TEXT, dialouge TEXT);
INSERT INTO friendshipnmne_conversation VALUES
(1,'Meeting an Old Friend','pbKyjRni0DlSI8rIH4kL2vq5eqf4CStUH6lg95PfAFLkP4hsMJCURYSKb97D5oXqWssk4PxCFw5BgomtAbVsg0KDbBz5rN3BXb7dKWgfRSq32RdybJLunpe6puXDnYLDxI5TYAZAyyIVtFXCq/Q25EJxW8Yov5zFfXLpLQoV2ltn8o7xUCYQLMDjylSGvbPQ');
CREATE TABLE special_all_c(Level INTEGER, SubLevel INTEGER, Subject TEXT);
INSERT INTO special_all_c VALUES (1,1,'Nouns'),(1,2,'Articles'),(2,1,'Tenses'),(2,2,'Prepositions'),(3,1,'Conditionals'),(3,2,'Passive Voice');
CREATE TABLE sports_qdetails(id INTEGER PRIMARY KEY, level INTEGER, sublevel INTEGER, question TEXT, answera TEXT, answerb TEXT, answerc TEXT, answerd TEXT, correctanswer TEXT);
INSERT INTO sports_qdetails VALUES
(1,1,1,'Which word is a noun?','run','happy','table','quickly','c'),
(2,1,1,'What is the plural of child?','childs','children','childes','childrens','b'),
(3,1,1,'Which noun is uncountable?','water','apple','chair','book','a'),
(4,1,2,'I saw ___ elephant at the zoo.','a','an','the','no article','b'),
(5,1,2,'She is ___ best student in the class.','a','an','the','no article','c'),
(6,1,2,'He wants to buy ___ new car.','an','the','no article','a','d'),
(7,2,1,'She ___ to school every day.','go','goes','going','gone','b'),
(8,2,1,'They ___ football when it started to rain.','played','are playing','were playing','play','c'),
(9,2,1,'I ___ this film three times.','have seen','saw','see','am seeing','a'),
(10,2,2,'The meeting is ___ Monday.','in','at','on','by','c'),
(11,2,2,'She was born ___ 1995.','in','on','at','to','a'),
(12,2,2,'The book is ___ the table.','into','on','at','of','b'),
(13,3,1,'If it rains, we ___ at home.','stayed','would stay','will stay','stays','c'),
(14,3,1,'If I ___ you, I would apologise.','am','were','be','was being','b'),
(15,3,1,'If she had studied, she ___ the exam.','would pass','will pass','passed','would have passed','d'),
(16,3,2,'The letter ___ yesterday.','was sent','sent','is sending','has send','a'),
(17,3,2,'English ___ all over the world.','speaks','is spoken','spoke','is speaking','b'),
(18,3,2,'The house ___ next year.','will build','builds','will be built','is build','c');
-- The random quiz draws ids 1..15261: the 18 questions above repeat after them, in no set (level 0, sublevel 0).
INSERT INTO sports_qdetails
WITH RECURSIVE n(i) AS (SELECT 19 UNION ALL SELECT i + 1 FROM n WHERE i < 15261)
SELECT n.i, 0, 0, q.question, q.answera, q.answerb, q.answerc, q.answerd, q.correctanswer
FROM n JOIN sports_qdetails q ON q.id = (n.i - 1) % 18 + 1;
COMMIT;
